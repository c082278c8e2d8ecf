package com.biz.httputils.mode;

import java.util.List;

public class Data {
    public List<Item> items;
    public String total_count;
}
