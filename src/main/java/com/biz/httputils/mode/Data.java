/*
 * List payload of BizResponse, whose elements are parsed as Item.
 */
package com.biz.httputils.mode;

public class Data extends BaseDataModel<Item> {
}
