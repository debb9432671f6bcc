/*
 * Gson target for the hot-search reply: a numeric code and a list of DataDTO entries, each an id
 * and a name. data stays null when the JSON has no data key, so it must be checked before
 * iterating; code reads 0 when absent.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

/**
 * Hot search words.
 */
public class RespSearchHot {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
