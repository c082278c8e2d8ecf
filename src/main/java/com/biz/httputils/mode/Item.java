/*
 * One flat Gson model shared by orders, products, specs and album photos; each reply fills only
 * the fields of its kind and leaves the rest null. Products nest their specs as further Items.
 */
package com.biz.httputils.mode;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {
    // order
    public String order_id, order_number, status, yuding, pei_type, dateline, contact, mobile, addr, products,
            amount, product_price, package_price, freight, total_price, tip;
    public CommentInfo comment_info;
    // product
    public String product_id, title, cate_id;
    public List<Item> specs;
    // spec
    public String spec_id, spec_name, spec_photo, sale_type, sale_sku, price;
    // album photo
    public String photo_id, photo;

    public static class CommentInfo implements Serializable {
        public String comment_id, order_id, content, reply;
    }
}
