/*
 * Groups one instance each of seven dress-up item beans into a single Serializable object. Each
 * field is read and replaced only through its own getter and setter, and any field may be null.
 */
package com.galdaza.main.bean;

import java.io.Serializable;

/**
 * Java serialization also writes the nested beans, so the class of each non-null field must itself
 * be Serializable, or writing fails with NotSerializableException.
 */
public class DefaultDressUpBean implements Serializable {

    private VocalFrameBean voice;
    private PendentBean pendentBean;
    private NamingListBean naming;
    private NickNameBean colorfulNickname;
    private ApproachBean enterEffects;
    private WheatFrameBean wheatFrame;
    private BeautifulHornBean mobileNumber;//靓号

    /**
     * The accessors are named VocalFrameBean but use the field voice, so code that maps by field
     * name sees a different name than code that maps by accessor name.
     */
    public VocalFrameBean getVocalFrameBean() {
        return voice;
    }

    public void setVocalFrameBean(VocalFrameBean vocalFrameBean) {
        this.voice = vocalFrameBean;
    }

    public PendentBean getPendentBean() {
        return pendentBean;
    }

    public void setPendentBean(PendentBean pendentBean) {
        this.pendentBean = pendentBean;
    }

    public NamingListBean getNaming() {
        return naming;
    }

    public void setNaming(NamingListBean naming) {
        this.naming = naming;
    }

    public NickNameBean getColorfulNickname() {
        return colorfulNickname;
    }

    public void setColorfulNickname(NickNameBean colorfulNickname) {
        this.colorfulNickname = colorfulNickname;
    }

    public ApproachBean getEnterEffects() {
        return enterEffects;
    }

    public void setEnterEffects(ApproachBean enterEffects) {
        this.enterEffects = enterEffects;
    }

    public WheatFrameBean getWheatFrame() {
        return wheatFrame;
    }

    public void setWheatFrame(WheatFrameBean wheatFrame) {
        this.wheatFrame = wheatFrame;
    }

    public BeautifulHornBean getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(BeautifulHornBean mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
