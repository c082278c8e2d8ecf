/*
 * Fixes the payload type to Data, so non-generic requests parse lists of Item.
 */
package com.biz.httputils.mode;

public class BizResponse extends BaseResponse<Data> {
}
