/*
 * Describes one task record with eleven fields, plain accessors and no logic. status is the only
 * int and defaults to 0 when unset. Every other field, arch and coin among them, is a string that
 * starts null and must be parsed for numeric use. task_now, task_type and type are independent
 * strings that nothing here keeps consistent.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespOnceTask {
    private String arch;
    private String coin;
    /**
     * data is a String, not a structured object, so any structure inside it is left to the reader.
     */
    private String data;
    private String descp;
    private String id;
    private String name;
    private String spic;
    /**
     * Read as an int, so an absent value and an explicit 0 both read 0, and code that branches on
     * status cannot tell them apart.
     */
    private int status;
    private String task_now;
    private String task_type;
    private String type;

    public String getArch() {
        return arch;
    }

    public String getCoin() {
        return coin;
    }

    public String getData() {
        return data;
    }

    public String getDescp() {
        return descp;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpic() {
        return spic;
    }

    public int getStatus() {
        return status;
    }

    public String getTask_now() {
        return task_now;
    }

    public String getTask_type() {
        return task_type;
    }

    public String getType() {
        return type;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTask_now(String task_now) {
        this.task_now = task_now;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
