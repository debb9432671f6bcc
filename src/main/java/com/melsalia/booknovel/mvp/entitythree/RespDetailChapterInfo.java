/*
 * Wraps a single ChapterInfoDTO that holds bid, name and body as strings.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespDetailChapterInfo {
    /**
     * Null until setChapter_info runs, so getChapter_info().getBody() throws NullPointerException
     * on a wrapper that was never filled.
     */
    private ChapterInfoDTO chapter_info;

    public ChapterInfoDTO getChapter_info() {
        return chapter_info;
    }

    public void setChapter_info(ChapterInfoDTO chapter_info) {
        this.chapter_info = chapter_info;
    }

    /**
     * Each field starts null, and body is returned exactly as stored, with no trimming or decoding
     * here.
     */
    public static class ChapterInfoDTO {
        private String bid;
        private String body;
        private String name;

        public String getBid() {
            return bid;
        }

        public String getBody() {
            return body;
        }

        public String getName() {
            return name;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
