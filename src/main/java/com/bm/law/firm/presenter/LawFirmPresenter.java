/*
 * Wraps LawFirmApi endpoints as asynchronous calls that report back through a caller-supplied
 * RequestListener. Every public method builds an anonymous AbstractRequestFunc from the inherited
 * context and a forwarding listener. It overrides getObservable to call one LawFirmApi method,
 * packing arguments into a HashMap where the endpoint takes a map, and returns LawFirmApi.class
 * from getRequestInterfaceClass. Each method then turns lifecycle binding off, in most cases sets
 * the progress flag, and only after that hands the object to the RequestServer singleton. No
 * fields are kept between calls, so each method runs independently of the others.
 */
package com.bm.law.firm.presenter;

import android.content.Context;

import com.bm.law.firm.mode.api.LawFirmApi;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.mode.vo.ConsultStatusVo;
import com.bm.law.firm.mode.vo.ExchangeTypeVo;
import com.bm.law.firm.mode.vo.LawyerVo;
import com.bm.law.firm.mode.vo.PersonAccountVo;
import com.bm.law.firm.mode.vo.ResourceVo;
import com.bm.law.firm.mode.vo.SubscribeRecordVo;
import com.bm.law.firm.mode.vo.WeatherVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawFirmPresenter extends BasePresenter {
    /**
     * The context given here is passed on to BasePresenter, and every request below hands that
     * same context to AbstractRequestFunc.
     */
    public LawFirmPresenter(Context context) {
        super(context);
    }

    //获取首页轮播图
    public void getBannerList(final String code, final RequestListener<ResourceVo> listener){
        // The inner listener forwards success and failure to the caller's listener unchanged. The
        // listener must not be null, or the callback throws a NullPointerException when the
        // request completes.
        AbstractRequestFunc<LawFirmApi> func=new AbstractRequestFunc<LawFirmApi>(context,new RequestListener<ResourceVo>(){
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message,e);
            }
        }){

            // Inside this body the parameter named LawFirmApi obscures the type name, so
            // LawFirmApi.getBannerList is an instance call on the object passed in, not a static
            // call.
            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                return LawFirmApi.getBannerList(code);
            }

            // Returns the interface type that getObservable receives as its argument; every
            // request in this class returns this same class.
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        // Lifecycle binding and the progress indicator are both switched off, so callers of the
        // banner request have no choice over either.
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        // The request is submitted only after both flags are set, so any new setting must be added
        // before this line.
        RequestServer.getInstance().request(func);
    }

    //获取文章列表
    public void getArticleList(boolean showProgress,final int page,final int limit,final int menuId,final RequestListener<PageVo<ArticleVo>> listener){
        // Forwards the PageVo of ArticleVo items unchanged; paging depends entirely on the page
        // and limit values the caller passes.
        AbstractRequestFunc<LawFirmApi> func=new AbstractRequestFunc<LawFirmApi>(context,new RequestListener<PageVo<ArticleVo>>(){
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message,e);
            }
        }){

            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // Builds the query map. For example, page 1, limit 10 and menuId 3 give page=1,
                // limit=10 and menuId=3 as boxed Integers, and these key names are what the
                // endpoint receives.
                Map<String,Object> data=new HashMap<>(4);
                data.put("page",page);
                data.put("limit",limit);
                data.put("menuId",menuId);
                return LawFirmApi.getArticleList(data);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        // Unlike getBannerList, here the caller decides whether progress is shown.
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //获取专业值班律师
    public void getDutyLawyer(final String params, final RequestListener<LawyerVo> listener) {
        // Same wrapping pattern as getBannerList; the listener receives a single LawyerVo.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<LawyerVo>() {
            @Override
            public void onRequestSuccess(RequestResult<LawyerVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // params is forwarded as one string, with no checks or encoding applied here.
                return LawFirmApi.getDutyLawyer(params);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        // Progress is fixed off, as in getBannerList and getDutyLawyerByType.
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }
    //获取值班情况
    public void getDutyLawyerByType(final String type, final RequestListener<List<LawyerVo>> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<List<LawyerVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<LawyerVo>> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // type is passed straight through, and the result is a list of LawyerVo rather
                // than the single LawyerVo that getDutyLawyer returns.
                return LawFirmApi.getDutyLawyerByType(type);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }

    //向客服发送消息
    public void sendCustomMsg(boolean showProgress,String fromId, String toId,String serviceId,String sign, String text,
                               List<HashMap<String,Object>> param,final RequestListener<Object> listener){
        // The string and list parameters are not declared final but are captured by getObservable
        // below, so they must stay effectively final; reassigning one in this method would stop it
        // compiling.
        AbstractRequestFunc<LawFirmApi> func=new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message,e);
            }
        }){

            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // Sends eight entries: the six caller values under their own names, plus type
                // fixed at 1 and webType fixed at 3, which callers cannot change. param is stored
                // as the list object that was passed in.
                Map<String,Object> data=new HashMap<>(4);
                data.put("fromId",fromId);
                data.put("toId",toId);
                data.put("serviceId",serviceId);
                data.put("sign",sign);
                data.put("text",text);
                data.put("param",param);
                data.put("type",1);
                data.put("webType",3);
                return LawFirmApi.sendCustomMsg(data);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //获取虚拟电话
    public void getVirtualPhone(final String userId,final RequestListener<String> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // userId is the only argument, and the result arrives as a String.
                return LawFirmApi.getVirtualPhone(userId);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        // setShowProgress is never called here, so this request uses whatever progress default
        // AbstractRequestFunc has, unlike the methods that pass false or the caller's flag.
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    //获取预约列表
    public void getInterviewList(boolean showProgress,final int page, final int limit,final String userId,final String type,final RequestListener<PageVo<SubscribeRecordVo>> listener) {
        // Results come as a PageVo of SubscribeRecordVo, the same item type that
        // getInterviewDetail returns singly.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<PageVo<SubscribeRecordVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<SubscribeRecordVo>> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // The caller's type goes out under the key appointmentType, while listType is
                // fixed at 3. For example, page 2, limit 20, userId "u1" and type "1" give the map
                // page=2, limit=20, userId=u1, listType=3, appointmentType=1.
                Map<String, Object> data = new HashMap<>(4);
                data.put("page",page);
                data.put("limit",limit);
                data.put("userId",userId);
                data.put("listType",3);
                data.put("appointmentType",type);

                return LawFirmApi.getInterviewList(data);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //取消面约
    public void cancelInterview(boolean showProgress,String id,String status,final RequestListener<Object> listener){
        // The result is typed Object, so the listener gets whatever body the endpoint returns,
        // without a specific type.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // Both id and status come from the caller as strings; this method sets no status
                // value of its own, so the status sent is entirely the caller's choice.
                Map<String,Object> data=new HashMap<>(4);
                data.put("id",id);
                data.put("status",status);
                return LawFirmApi.cancelInterview(data);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //获取预约详情
    public void getInterviewDetail(boolean showProgress,String id,final RequestListener<SubscribeRecordVo> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<SubscribeRecordVo>() {
            @Override
            public void onRequestSuccess(RequestResult<SubscribeRecordVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {
            @Override
            public Observable getObservable(LawFirmApi LawFirmApi) {
                // id is sent directly as the endpoint argument, not wrapped in a map as
                // cancelInterview does.
                return LawFirmApi.getInterviewDetail(id);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //获取温度
    public void getWeather(boolean showProgress,final RequestListener<WeatherVo> listener){
        AbstractRequestFunc<LawFirmApi> func=new AbstractRequestFunc<LawFirmApi>(context,new RequestListener<WeatherVo>() {
            @Override
            public void onRequestSuccess(RequestResult<WeatherVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }){

            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                // The endpoint takes no arguments; only the progress flag varies between calls.
                return lawFirmApi.getWeather();
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }


    //获取个人积分、法币账户信息
    public void getPersonalAccountDetail(boolean showProgress,final String userId,final RequestListener<PersonAccountVo> listener){
        AbstractRequestFunc<LawFirmApi> func=new AbstractRequestFunc<LawFirmApi>(context,new RequestListener<PersonAccountVo>(){
            @Override
            public void onRequestSuccess(RequestResult<PersonAccountVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message,e);
            }
        }){

            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                // The map carries a single entry, userId, and the result is one PersonAccountVo.
                Map<String,Object> data=new HashMap<>(4);
                data.put("userId",userId);
                return lawFirmApi.getPersonalAccountDetail(data);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //获取用户菜单权限
    public void getPermissions(final RequestListener<List<String>> listener){
        AbstractRequestFunc<LawFirmApi> func=new AbstractRequestFunc<LawFirmApi>(context,new RequestListener<List<String>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<String>> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message,e);
            }
        }){
            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                // No arguments are sent; the listener receives the list of strings that the
                // endpoint returns.
                return lawFirmApi.getPermissions();
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        // As in getVirtualPhone, setShowProgress is never called, so the default progress setting
        // applies.
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    //获取律师服务状态
    public void getConsultStatusList(final RequestListener<ConsultStatusVo> listener){
        AbstractRequestFunc<LawFirmApi> func=new AbstractRequestFunc<LawFirmApi>(context,new RequestListener<ConsultStatusVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ConsultStatusVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message,e);
            }
        }){

            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                // No arguments are sent; the listener receives one ConsultStatusVo holding four
                // separate flags.
                return lawFirmApi.getConsultStatusList();
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(false);
        RequestServer.getInstance().request(func);
    }

    //兑换次数
    public void exchangeEquity(boolean showProgress,final int equityId,final RequestListener<Boolean> listener){
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                // equityId is sent as the int given, with no sign handling, unlike the type
                // argument of goConsultToExchange and getExchangeType; the listener receives a
                // Boolean.
                return lawFirmApi.exchangeEquity(equityId);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }


    //去兑换
    public void goConsultToExchange(boolean showProgress, final int type, final String lawyerId, final RequestListener<String> listener){
        // The listener receives the String result, and nothing here inspects it.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                Map<String, Object> data = new HashMap<>(4);
                // Math.abs drops the sign of type before sending, so -2 and 2 both go out as 2.
                // Integer.MIN_VALUE is the exception: its absolute value overflows, so it stays
                // -2147483648.
                data.put("type",Math.abs(type));
                // lawyerId is sent as given, with no checks applied here.
                data.put("lawyerId",lawyerId);
                return lawFirmApi.goConsultToExchange(data);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    //获取可兑换产品
    public void getExchangeType(boolean showProgress, final int type, final RequestListener<ExchangeTypeVo> listener){
        // The result is a single ExchangeTypeVo for the normalized type.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<ExchangeTypeVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ExchangeTypeVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                listener.onRequestFailure(message, e);
            }
        }) {

            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                // Applies the same Math.abs step as goConsultToExchange, so a signed type used
                // with either method maps to the same value. Here the value is a direct argument
                // rather than a map entry.
                return lawFirmApi.getExchangeType(Math.abs(type));
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }
}
