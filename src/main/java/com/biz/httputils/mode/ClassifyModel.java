/*
 * Read-only, serializable category record that Gson fills through fields named after the JSON
 * keys; the product screen sends its cate_id as a filter and shows its title.
 */
package com.biz.httputils.mode;

import java.io.Serializable;

public class ClassifyModel implements Serializable {
    private String cate_id;
    private String title;
    private String orderby;
    private String show_type;
    private SettingTimeModel settime;

    public String getCate_id() {
        return cate_id;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getShow_type() {
        return show_type;
    }

    public SettingTimeModel getSettime() {
        return settime;
    }
}
