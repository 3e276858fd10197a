/*
 * Holds one news item for display: title, author, source, content, an is_fabulous int, and one
 * nested banner with an id, a link and an image address. The banner is a separate object that
 * reads null when never set, so code that calls getBanner().getImg_url() must check for null
 * first.
 */
package com.example.flowerstreespeople.bean;

public class GetNewsDeatilBean {

    private String title;
    private String author;
    private String source;
    private String content;
    /**
     * Stored as an int, not a boolean; the class does not limit it to any set of values.
     */
    private int is_fabulous;
    private BannerBean banner;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_fabulous() {
        return is_fabulous;
    }

    public void setIs_fabulous(int is_fabulous) {
        this.is_fabulous = is_fabulous;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * It has the same three fields as GetIndexBannerBean but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    public static class BannerBean {

        private int banner_id;
        private String href_url;
        private String img_url;

        public int getBanner_id() {
            return banner_id;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
        }

        public String getHref_url() {
            return href_url;
        }

        public void setHref_url(String href_url) {
            this.href_url = href_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
