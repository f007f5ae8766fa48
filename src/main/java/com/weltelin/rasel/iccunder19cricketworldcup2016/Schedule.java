/*
 * Holds one fixture row as six strings: match title, two drawable names for the flags, two team
 * names and the date. They are set together by the constructor and read by the list adapter.
 */
package com.weltelin.rasel.iccunder19cricketworldcup2016;

public class Schedule {
    /**
     * Argument order differs from display order: the two image names come before the two team
     * names.
     */
    public Schedule(String matchno, String imleft, String imright, String tleft, String tright, String mdate) {
        this.matchno = matchno;
        this.imleft = imleft;
        this.imright = imright;
        this.tleft = tleft;
        this.tright = tright;
        this.mdate = mdate;
    }

    public String getMatchno() {
        return matchno;
    }

    public void setMatchno(String matchno) {
        this.matchno = matchno;
    }

    public String getImleft() {
        return imleft;
    }

    public void setImleft(String imleft) {
        this.imleft = imleft;
    }

    public String getImright() {
        return imright;
    }

    public void setImright(String imright) {
        this.imright = imright;
    }

    public String getTleft() {
        return tleft;
    }

    public void setTleft(String tleft) {
        this.tleft = tleft;
    }

    public String getTright() {
        return tright;
    }

    public void setTright(String tright) {
        this.tright = tright;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    /**
     * These fields are package-private, so code in this package can also read or write them
     * without the accessors.
     */
    String matchno,imleft,imright,tleft,tright,mdate;
}
