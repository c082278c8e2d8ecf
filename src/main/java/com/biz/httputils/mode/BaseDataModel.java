/*
 * Gson target for a list payload: its items plus the total count as text.
 */
package com.biz.httputils.mode;

import java.util.List;

public class BaseDataModel<T> {
    public List<T> items;
    public String total_count;

    public List<T> getItems() {
        return items;
    }
}
