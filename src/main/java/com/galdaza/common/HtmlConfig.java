package com.galdaza.common;

/**
 * Addresses of the web pages the app opens (on the app server, HOST).
 */
public class HtmlConfig {

    private static final String PAGE = CommonAppConfig.HOST + "/appapi/page/detail?id=";

    //登录即代表同意服务和隐私条款
    public static final String LOGIN_PRIVCAY = PAGE + "3";
    //用户协议
    public static final String LOGIN_AGREEMENT = PAGE + "4";
    //提现说明
    public static final String WITHDRAWAL_INSTRUCTION = PAGE + "5";
    //实名认证协议 (the caller adds &lang=)
    public static final String AUTHENTICATION_PROTOCOL_ALERT = PAGE + "6";
    //技能认证说明 (the caller adds the skill id)
    public static final String SKILL_AUTH = CommonAppConfig.HOST + "/appapi/skillauth/index?skillid=";
    //收益明细
    public static final String WALLET_INCOME = CommonAppConfig.HOST + "/appapi/detail/index?type=income";
    //消费明细
    public static final String WALLET_EXPAND = CommonAppConfig.HOST + "/appapi/detail/index?type=expand";
    //支付宝服务器异步通知地址
    public static final String ALI_PAY_ORDER_URL = CommonAppConfig.HOST + "/appapi/pay/notify_ali";
}
