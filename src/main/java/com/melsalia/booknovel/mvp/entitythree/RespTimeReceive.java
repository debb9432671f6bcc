/*
 * Gson target for the reading-time reward status: three counters as ints and a list of
 * RespTimeReceiveData steps. The ints read 0 when missing from the JSON, while list stays null, so
 * it needs a null check before use.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

/**
 * Reading-time rewards: minutes read today, how many rewards can be and have been received.
 */
public class RespTimeReceive {

    private int read_time;
    private int can_receive;
    private int receive;
    private List<RespTimeReceiveData> list;

    public int getCan_receive() {
        return can_receive;
    }

    public List<RespTimeReceiveData> getList() {
        return list;
    }

    public int getRead_time() {
        return read_time;
    }

    public int getReceive() {
        return receive;
    }

    public void setCan_receive(int can_receive) {
        this.can_receive = can_receive;
    }

    public void setList(List<RespTimeReceiveData> list) {
        this.list = list;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }
}
