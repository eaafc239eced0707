/*
 * Declares the HTTP endpoints for a paged customer list, customer categories, client sources and
 * saving a customer. Each call returns an RxJava Observable that wraps the response in
 * RequestResult, and Retrofit sends no request until that Observable is subscribed.
 */
package com.bm.law.office.model.api;

import com.bm.law.office.model.vo.CategoryVo;
import com.bm.law.office.model.vo.CustomerVo;
import com.lib.network.RequestResult;
import com.lib.provider.vo.ClientSourceVo;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LawOfficeApi {
    /**
     * Each map entry becomes one query parameter on the request.
     */
    @GET("api/zhApiProject/office/project/customer/lawyer/list")
    Observable<RequestResult<PageVo<CustomerVo>>> getCustomerList(@QueryMap Map<String,Object> params);

    @GET("api/latApiProjectWork/customer/type/list")
    Observable<RequestResult<List<CategoryVo>>> getCustomerCategory();

    @GET("api/latApiProjectWork/project/customer/source/list")
    Observable<RequestResult<List<ClientSourceVo>>> getClientSourceList();

    @POST("api/zhApiProject/lawyer/office/customer/saveOrUpdate")
    Observable<RequestResult<Object>> addCustomer(@Body Map<String,Object> params);
}
