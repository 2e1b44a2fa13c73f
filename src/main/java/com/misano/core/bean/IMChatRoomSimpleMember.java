/*
 * Plain data holder for one chat room member: identity numbers, nickname, avatar, age and gender,
 * level pictures, VIP level, chat bubble styling, and lists of labels, taillights and medals. It
 * has no logic beyond one getter and one setter per field, and nothing is validated, copied or
 * given a default except vip_level.
 */
package com.misano.core.bean;

import com.misano.core.user.CusLabelBean;
import com.misano.core.user.bean.MedalInfo;
import com.misano.core.user.bean.TaillightBean;

import java.util.List;

public class IMChatRoomSimpleMember {
    /**
     * account and erbanNo are separate long values, and nothing here links or checks one against
     * the other.
     */
    private long account;
    private String avatar;
    private long erbanNo;
    private String nick;
    private int age;
    private int gender;
    private String charm_level_pic;
    private String exper_level_pic;
    /**
     * Explicitly starts at 0, which equals the int default, so a new member reads VIP level 0
     * until it is set.
     */
    private int vip_level = 0;
    private String bubble_url; //气泡	string
    private String bubble_text_color_code;//气泡文字颜色代码	string
    private String bubble_nick_color_code; //气泡昵称代码	string
    private List<CusLabelBean> label_list;//标签列表	array
    private List<TaillightBean> taillight_list;//尾灯列表	array
    private List<MedalInfo> medalList; //勋章

    public long getAccount() {
        return account;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBubble_nick_color_code() {
        return bubble_nick_color_code;
    }

    public String getBubble_text_color_code() {
        return bubble_text_color_code;
    }

    public String getBubble_url() {
        return bubble_url;
    }

    public String getCharm_level_pic() {
        return charm_level_pic;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getExper_level_pic() {
        return exper_level_pic;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Returns the stored list itself, so edits through it change this member; the list is null
     * until setLabel_list is called.
     */
    public List<CusLabelBean> getLabel_list() {
        return label_list;
    }

    /**
     * Works like the other list getters: the list may be null and is not a copy.
     */
    public List<MedalInfo> getMedalList() {
        return medalList;
    }

    public String getNick() {
        return nick;
    }

    public List<TaillightBean> getTaillight_list() {
        return taillight_list;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBubble_nick_color_code(String bubble_nick_color_code) {
        this.bubble_nick_color_code = bubble_nick_color_code;
    }

    public void setBubble_text_color_code(String bubble_text_color_code) {
        this.bubble_text_color_code = bubble_text_color_code;
    }

    public void setBubble_url(String bubble_url) {
        this.bubble_url = bubble_url;
    }

    public void setCharm_level_pic(String charm_level_pic) {
        this.charm_level_pic = charm_level_pic;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setExper_level_pic(String exper_level_pic) {
        this.exper_level_pic = exper_level_pic;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through here.
     */
    public void setLabel_list(List<CusLabelBean> label_list) {
        this.label_list = label_list;
    }

    public void setMedalList(List<MedalInfo> medalList) {
        this.medalList = medalList;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Like setLabel_list, this stores the given list reference as is, including null.
     */
    public void setTaillight_list(List<TaillightBean> taillight_list) {
        this.taillight_list = taillight_list;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
