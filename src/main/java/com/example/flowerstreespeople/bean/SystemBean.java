/*
 * Holds a list of notices, each with a notice id, an is_browse int, an add time, a title and
 * content. The outer class only wraps the list, which is stored and returned by reference and
 * reads null when never set.
 */
package com.example.flowerstreespeople.bean;

import java.util.List;

public class SystemBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int notice_id;
        /**
         * is_browse is an int that the class does not limit to any values; an unset one reads 0.
         */
        private int is_browse;
        private String addtime;
        private String title;
        private String content;

        public int getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }

        public int getIs_browse() {
            return is_browse;
        }

        public void setIs_browse(int is_browse) {
            this.is_browse = is_browse;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
