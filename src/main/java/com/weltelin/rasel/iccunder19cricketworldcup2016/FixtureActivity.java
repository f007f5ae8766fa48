/*
 * Shows the tournament fixture list. onCreate loads a banner ad, fills sclist with hard-coded
 * Schedule entries in display order, then binds them to the ListView through an anonymous
 * BaseAdapter. The adapter keeps no data of its own and reads each row from sclist by position
 * when the list draws it, so sclist must be fully built before setAdapter runs. Each row's two
 * flag images are found at bind time by turning the Schedule's image strings into drawable
 * resource ids.
 */
package com.weltelin.rasel.iccunder19cricketworldcup2016;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Holds the list, its adapter and the backing data, all set up once in onCreate.
 */
public class FixtureActivity extends AppCompatActivity {
    ListView listView;
    BaseAdapter adapter;
    /**
     * Backing data for the list: index i here is row i on screen, so the order of the add calls
     * below is the order the user sees.
     */
    ArrayList<Schedule> sclist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixture);
        listView =(ListView)findViewById(R.id.listView);
        // The banner is requested once per creation, and the list setup below does not wait for it
        // to load.
        AdView mAdView = (AdView) findViewById(R.id.fixadd);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        // Constructor arguments run as match title, left image name, right image name, left team,
        // right team, date. The two image names come before the team names even though rows show
        // them side by side. Each image name must match a drawable file name exactly, e.g.
        // "engleft" becomes the id of R.drawable.engleft at display time.
        sclist = new ArrayList<>();
        Schedule sc = new Schedule("MATCH 1, GROUP C", "engleft", "fijiright", "ENGLAND UNDER-19S", "FIJI UNDER-19S", "WEDNESDAY JANUARY 27TH 2016");
        sclist.add(sc);
        Schedule sc1 = new Schedule("MATCH 2, GROUP A", "bdleft", "saright", "BANGLADESH UNDER-19S", "SOUTH AFRICA UNDER-19S", "WEDNESDAY JANUARY 27TH 2016");
        sclist.add(sc1);
        Schedule sc2 = new Schedule("MATCH 3, GROUP D", "ireleft", "indright", "IRELAND UNDER-19S", "INDIA UNDER-19S", "THURSDAY JANUARY 28TH 2016");
        sclist.add(sc2);
        Schedule sc3 = new Schedule("MATCH 4, GROUP D", "nzleft", "nepright", "NEW ZEALAND U-19S", "NEPAL UNDER-19S", "THURSDAY JANUARY 28TH 2016");
        sclist.add(sc3);
        Schedule sc4 = new Schedule("MATCH 5, GROUP B", "afgleft", "pakright", "AFGHANISTAN UNDER-19S", "PAKISTAN UNDER-19S", "THURSDAY JANUARY 28TH 2016");
        sclist.add(sc4);
        Schedule sc5 = new Schedule("MATCH 6, GROUP B", "srileft", "canright", "SRI LANKA UNDER-19S", "CANADA UNDER-19S", "THURSDAY JANUARY 28TH 2016");
        sclist.add(sc5);
        Schedule sc6 = new Schedule("MATCH 7, GROUP C", "fijileft", "zimright", "FIJI UNDER-19S", "ZIMBABWE UNDER-19S", "FRIDAY JANUARY 29TH 2016");
        sclist.add(sc6);
        Schedule sc7 = new Schedule("MATCH 8, GROUP C", "engleft", "wiright", "ENGLAND UNDER-19S", "WEST INDIES UNDER-19S", "FRIDAY JANUARY 29TH 2016");
        sclist.add(sc7);
        Schedule sc8 = new Schedule("MATCH 9, GROUP A", "namleft", "scotright", "NAMIBIA UNDER-19S", "SCOTLAND UNDER-19S", "FRIDAY JANUARY 29TH 2016");
        sclist.add(sc8);
        Schedule sc9 = new Schedule("MATCH 10, GROUP D", "nzleft", "indright", "NEW ZEALAND U-19S", "INDIA UNDER-19S", "SATURDAY JANUARY 30TH 2016");
        sclist.add(sc9);
        Schedule sc10 = new Schedule("MATCH 11, GROUP D", "ireleft", "nepright", "IRELAND UNDER-19S", "NEPAL UNDER-19S", "SATURDAY JANUARY 30TH 2016");
        sclist.add(sc10);
        Schedule sc11 = new Schedule("MATCH 12, GROUP B", "srileft", "afright", "SRI LANKA UNDER-19S", "AFGHANISTAN UNDER-19S", "SATURDAY JANUARY 30TH 2016");
        sclist.add(sc11);
        Schedule sc12 = new Schedule("MATCH 13, GROUP B", "pakleft", "canright", "PAKISTAN UNDER-19S", "CANADA UNDER-19S", "SATURDAY JANUARY 30TH 2016");
        sclist.add(sc12);
        Schedule sc13 = new Schedule("MATCH 14, GROUP C", "wileft", "fijiright", "WEST INDIES UNDER-19S", "FIJI UNDER-19S", "SUNDAY JANUARY 31ST 2016");
        sclist.add(sc13);
        Schedule sc14 = new Schedule("MATCH 15, GROUP C", "engleft", "zimright", "ENGLAND UNDER-19S", "ZIMBABWE UNDER-19S", "SUNDAY JANUARY 31ST 2016");
        sclist.add(sc14);
        Schedule sc15 = new Schedule("MATCH 16, GROUP A", "bdleft", "scotright", "BANGLADESH UNDER-19S", "SCOTLAND UNDER-19S", "SUNDAY JANUARY 31ST 2016");
        sclist.add(sc15);
        Schedule sc16 = new Schedule("MATCH 17, GROUP A", "namleft", "saright", "NAMIBIA UNDER-19S", "SOUTH AFRICA UNDER-19S", "SUNDAY JANUARY 31ST 2016");
        sclist.add(sc16);
        Schedule sc17 = new Schedule("MATCH 18, GROUP D", "indleft", "nepright", "INDIA UNDER-19S", "NEPAL UNDER-19S", "MONDAY FEBRUARY 1ST 2016");
        sclist.add(sc17);
        Schedule sc18 = new Schedule("MATCH 19, GROUP D", "nzleft", "ireright", "NEW ZEALAND U-19S", "IRELAND UNDER-19S", "MONDAY FEBRUARY 1ST 2016");
        sclist.add(sc18);
        Schedule sc19 = new Schedule("MATCH 20, GROUP B", "afgleft", "canright", "AFGHANISTAN UNDER-19S", "CANADA UNDER-19S", "MONDAY FEBRUARY 1ST 2016");
        sclist.add(sc19);
        Schedule sc20 = new Schedule("MATCH 21, GROUP C", "wileft", "zimright", "WEST INDIES UNDER-19S", "ZIMBABWE UNDER-19S", "TUESDAY FEBRUARY 2ND 2016");
        sclist.add(sc20);
        Schedule sc21 = new Schedule("MATCH 22, GROUP A", "bdleft", "namright", "BANGLADESH UNDER-19S", "NAMIBIA UNDER-19S", "TUESDAY FEBRUARY 2ND 2016");
        sclist.add(sc21);
        Schedule sc22 = new Schedule("MATCH 23, GROUP A", "saleft", "scotright", "SOUTH AFRICA UNDER-19S", "SCOTLAND UNDER-19S", "TUESDAY FEBRUARY 2ND 2016");
        sclist.add(sc22);
        Schedule sc23 = new Schedule("MATCH 24, GROUP B", "pakleft", "sriright", "PAKISTAN UNDER-19S", "SRI LANKA UNDER-19S", "WEDNESDAY FEBRUARY 3RD 2016");
        sclist.add(sc23);
        // From here on the pairings are not yet known, so every entry uses the shared placeholder
        // drawables and TBD for both teams. Entries stay in date order rather than round order,
        // e.g. plate quarter-final 3 sits before super league quarter-final 1.
        Schedule sc24 = new Schedule("PLATE QUARTER-FINAL 1", "tbdleft", "tbdright", "TBD", "TBD", "THURSDAY FEBRUARY 4TH 2016");
        sclist.add(sc24);
        Schedule sc25 = new Schedule("PLATE QUARTER-FINAL 3", "tbdleft", "tbdright", "TBD", "TBD", "THURSDAY FEBRUARY 4TH 2016");
        sclist.add(sc25);
        Schedule sc26 = new Schedule("SUPER LEAGUE QUARTER-FINAL 1", "tbdleft", "tbdright", "TBD", "TBD", "FRIDAY FEBRUARY 5TH 2016");
        sclist.add(sc26);
        Schedule sc27 = new Schedule("PLATE QUARTER-FINAL 2", "tbdleft", "tbdright", "TBD", "TBD", "FRIDAY FEBRUARY 5TH 2016");
        sclist.add(sc27);
        Schedule sc28 = new Schedule("PLATE QUARTER-FINAL 4", "tbdleft", "tbdright", "TBD", "TBD", "FRIDAY FEBRUARY 5TH 2016");
        sclist.add(sc28);
        Schedule sc29 = new Schedule("SUPER LEAGUE QUARTER-FINAL 3", "tbdleft", "tbdright", "TBD", "TBD", "SATURDAY FEBRUARY 6TH 2016");
        sclist.add(sc29);
        Schedule sc30 = new Schedule("SUPER LEAGUE QUARTER-FINAL 4", "tbdleft", "tbdright", "TBD", "TBD", "SUNDAY FEBRUARY 7TH 2016");
        sclist.add(sc30);
        Schedule sc31 = new Schedule("PLATE PLAYOFF 1", "tbdleft", "tbdright", "TBD", "TBD", "SUNDAY FEBRUARY 7TH 2016");
        sclist.add(sc31);
        Schedule sc32 = new Schedule("SUPER LEAGUE QUARTER-FINAL 2", "tbdleft", "tbdright", "TBD", "TBD", "MONDAY FEBRUARY 8TH 2016");
        sclist.add(sc32);
        Schedule sc33 = new Schedule("PLATE SEMI-FINAL 1", "tbdleft", "tbdright", "TBD", "TBD", "MONDAY FEBRUARY 8TH 2016");
        sclist.add(sc33);
        Schedule sc34 = new Schedule("PLATE PLAYOFF 2", "tbdleft", "tbdright", "TBD", "TBD", "MONDAY FEBRUARY 8TH 2016");
        sclist.add(sc34);
        Schedule sc35 = new Schedule("SUPER LEAGUE SEMI-FINAL 1", "tbdleft", "tbdright", "TBD", "TBD", "TUESDAY FEBRUARY 9TH 2016");
        sclist.add(sc35);
        Schedule sc36 = new Schedule("SUPER LEAGUE PLAYOFF SEMI-FINAL 1", "tbdleft", "tbdright", "TBD", "TBD", "TUESDAY FEBRUARY 9TH 2016");
        sclist.add(sc36);
        Schedule sc37 = new Schedule("PLATE SEMI-FINAL 2", "tbdleft", "tbdright", "TBD", "TBD", "TUESDAY FEBRUARY 9TH 2016");
        sclist.add(sc37);
        Schedule sc38 = new Schedule("SUPER LEAGUE PLAYOFF SEMI-FINAL 2", "tbdleft", "tbdright", "TBD", "TBD", "WEDNESDAY FEBRUARY 10TH 2016");
        sclist.add(sc38);
        Schedule sc39 = new Schedule("PLATE 13TH PLACE PLAYOFF", "tbdleft", "tbdright", "TBD", "TBD", "WEDNESDAY FEBRUARY 10TH 2016");
        sclist.add(sc39);
        Schedule sc40 = new Schedule("SUPER LEAGUE SEMI-FINAL 2", "tbdleft", "tbdright", "TBD", "TBD", "THURSDAY FEBRUARY 11TH 2016");
        sclist.add(sc40);
        Schedule sc41 = new Schedule("SUPER LEAGUE 7TH PLACE PLAYOFF", "tbdleft", "tbdright", "TBD", "TBD", "THURSDAY FEBRUARY 11TH 2016");
        sclist.add(sc41);
        Schedule sc42 = new Schedule("PLATE 15TH PLACE PLAYOFF", "tbdleft", "tbdright", "TBD", "TBD", "THURSDAY FEBRUARY 11TH 2016");
        sclist.add(sc42);
        Schedule sc43 = new Schedule("SUPER LEAGUE 5TH PLACE PLAYOFF", "tbdleft", "tbdright", "TBD", "TBD", "FRIDAY FEBRUARY 12TH 2016");
        sclist.add(sc43);
        Schedule sc44 = new Schedule("PLATE FINAL", "tbdleft", "tbdright", "TBD", "TBD", "FRIDAY FEBRUARY 12TH 2016");
        sclist.add(sc44);
        Schedule sc45 = new Schedule("PLATE 11TH PLACE PLAYOFF", "tbdleft", "tbdright", "TBD", "TBD", "FRIDAY FEBRUARY 12TH 2016");
        sclist.add(sc45);
        Schedule sc46 = new Schedule("SUPER LEAGUE 3RD PLACE PLAYOFF", "tbdleft", "tbdright", "TBD", "TBD", "SATURDAY FEBRUARY 13TH 2016");
        sclist.add(sc46);
        Schedule sc47 = new Schedule("SUPER LEAGUE FINAL", "tbdleft", "tbdright", "TBD", "TBD", "SUNDAY FEBRUARY 14TH 2016");
        // This makes 48 entries in total, and getCount reports that as the row count.
        sclist.add(sc47);

        // Anonymous adapter over sclist: it sees whatever sclist holds at the moment each row is
        // drawn.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The row count is read from sclist on each call, which gives 48 after onCreate.
                return sclist.size();
            }

            @Override
            public Object getItem(int position) {return null;
            }

            @Override
            public long getItemId(int position) {

                return 0;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A scrolled-off row view is reused when the list passes one in, and only a fresh
                // view is inflated. Every field below must therefore be set on every call, or a
                // reused row would keep the previous match's text and flags.
                if (view == null){
                    view = getLayoutInflater().inflate(R.layout.list_item, null);
                }
                // The row layout must contain all six ids, because findViewById returns null for a
                // missing one and the set call on it below would fail.
                TextView toptext = (TextView)view.findViewById(R.id.toptext);
                TextView tleft = (TextView)view.findViewById(R.id.tleft);
                TextView tright = (TextView)view.findViewById(R.id.tright);
                TextView date = (TextView)view.findViewById(R.id.date);
                ImageView imleft = (ImageView)view.findViewById(R.id.imleft);
                ImageView imright = (ImageView)view.findViewById(R.id.imright);
                // For position 0, for example, this shows the first entry's match title, its two
                // team names and its date.
                toptext.setText(sclist.get(position).getMatchno());
                tleft.setText(sclist.get(position).getTleft());
                tright.setText(sclist.get(position).getTright());
                date.setText(sclist.get(position).getMdate());
                // Flag images are looked up by drawable name
                imleft.setImageResource(getResources().getIdentifier(sclist.get(position).getImleft(),"drawable",getPackageName()));
                // getIdentifier returns 0 when no drawable has the given name. The lookup by name
                // runs on every bind, for both sides.
                imright.setImageResource(getResources().getIdentifier(sclist.get(position).getImright(),"drawable",getPackageName()));
                return view;
            }
        };
        // The adapter is attached last, after sclist is filled and the adapter is built, so the
        // first layout pass already has all 48 rows.
        listView.setAdapter(adapter);
    }
}
