package com.melsalia.booknovel.mvp.entitythree;

/**
 * One reading-time reward step: minutes to read and the vouchers it gives.
 */
public class RespTimeReceiveData {

    private String arch;
    /**
     * Minutes stay text. Compare them only after parsing, because "30" sorts before "5" as
     * strings.
     */
    private String read_minute;

    public String getArch() {
        return arch;
    }

    public String getRead_minute() {
        return read_minute;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setRead_minute(String read_minute) {
        this.read_minute = read_minute;
    }
}
