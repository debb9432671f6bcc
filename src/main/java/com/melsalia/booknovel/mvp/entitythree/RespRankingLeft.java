/*
 * Holds a result code and a list of DataDTO entries, each with five String fields: id, modules_id,
 * sort, spic and title. Sort is text, so ordering by it numerically needs parsing; compared as
 * strings, "10" comes before "9".
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespRankingLeft {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * Hands back the stored list reference, or null when it was never set.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Every value stays null until set; no field has a default.
     */
    public static class DataDTO {
        private String id;
        private String modules_id;
        private String sort;
        private String spic;
        private String title;

        public String getId() {
            return id;
        }

        public String getModules_id() {
            return modules_id;
        }

        public String getSort() {
            return sort;
        }

        public String getSpic() {
            return spic;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModules_id(String modules_id) {
            this.modules_id = modules_id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSpic(String spic) {
            this.spic = spic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
