/*
 * Holds one voice-room member's profile and room status as plain mutable fields with getters and
 * setters, so a JSON mapper can fill it, and Serializable so it can pass between screens. Accessor
 * names keep each field's own spelling after the get/is prefix, which lets bean-style tools derive
 * property names that match the fields. The only logic is getAccountLong, which turns the text
 * account into a numeric uid and never throws.
 */
package com.misano.core.bean;

import com.misano.core.user.CusLabelBean;
import com.misano.core.user.bean.MedalInfo;
import com.misano.core.user.bean.TaillightBean;

import java.io.Serializable;
import java.util.List;

/**
 * A member of a voice room as the room IM sends it: account is the user's uid as text, the flags
 * say whether the member created the room, manages it, sits on a mic or is a new user.
 */
public class IMChatRoomMember implements Serializable {
    /**
     * The uid as text; getAccountLong is the numeric form.
     */
    private String account;
    private String nick;
    private String avatar;
    private int gender;
    private int age;
    private long erbanNo;
    private String exper_level_pic;
    private String charm_level_pic;
    private int vip_level;
    private int vipType;
    private String vipPicUrl;
    /**
     * The three list fields have no initializer, so they stay null when the data lacks them.
     * Callers must null-check before iterating.
     */
    private List<TaillightBean> taillight_list;
    private List<CusLabelBean> label_list;
    private List<MedalInfo> medalList;
    private String headwear_url;
    private String headwear_vgg_url;
    private String sonic_vgg_url;
    private String custom_medal_picurl;
    private String custom_medal_name;
    private int experLevel;
    private int bubbleType;
    private String bubble_url;
    /**
     * Bubble colours are kept as the raw text sent; nothing here parses or checks them.
     */
    private String bubble_text_color_code;
    private String bubble_nick_color_code;
    /**
     * All four flags default to false when absent, so a member with missing data reads as an
     * ordinary user who is off the mic.
     */
    private boolean is_new_user;
    private boolean is_manager;
    private boolean is_creator;
    private boolean is_on_mic;

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public long getErbanNo() { return erbanNo; }
    public void setErbanNo(long erbanNo) { this.erbanNo = erbanNo; }
    public String getExper_level_pic() { return exper_level_pic; }
    public void setExper_level_pic(String exper_level_pic) { this.exper_level_pic = exper_level_pic; }
    public String getCharm_level_pic() { return charm_level_pic; }
    public void setCharm_level_pic(String charm_level_pic) { this.charm_level_pic = charm_level_pic; }
    public int getVip_level() { return vip_level; }
    public void setVip_level(int vip_level) { this.vip_level = vip_level; }
    public int getVipType() { return vipType; }
    public void setVipType(int vipType) { this.vipType = vipType; }
    public String getVipPicUrl() { return vipPicUrl; }
    public void setVipPicUrl(String vipPicUrl) { this.vipPicUrl = vipPicUrl; }
    public List<TaillightBean> getTaillight_list() { return taillight_list; }
    public void setTaillight_list(List<TaillightBean> taillight_list) { this.taillight_list = taillight_list; }
    public List<CusLabelBean> getLabel_list() { return label_list; }
    public void setLabel_list(List<CusLabelBean> label_list) { this.label_list = label_list; }
    public List<MedalInfo> getMedalList() { return medalList; }
    public void setMedalList(List<MedalInfo> medalList) { this.medalList = medalList; }
    public String getHeadwear_url() { return headwear_url; }
    public void setHeadwear_url(String headwear_url) { this.headwear_url = headwear_url; }
    public String getHeadwear_vgg_url() { return headwear_vgg_url; }
    public void setHeadwear_vgg_url(String headwear_vgg_url) { this.headwear_vgg_url = headwear_vgg_url; }
    public String getSonic_vgg_url() { return sonic_vgg_url; }
    public void setSonic_vgg_url(String sonic_vgg_url) { this.sonic_vgg_url = sonic_vgg_url; }
    public String getCustom_medal_picurl() { return custom_medal_picurl; }
    public void setCustom_medal_picurl(String custom_medal_picurl) { this.custom_medal_picurl = custom_medal_picurl; }
    public String getCustom_medal_name() { return custom_medal_name; }
    public void setCustom_medal_name(String custom_medal_name) { this.custom_medal_name = custom_medal_name; }
    public int getExperLevel() { return experLevel; }
    public void setExperLevel(int experLevel) { this.experLevel = experLevel; }
    public int getBubbleType() { return bubbleType; }
    public void setBubbleType(int bubbleType) { this.bubbleType = bubbleType; }
    public String getBubble_url() { return bubble_url; }
    public void setBubble_url(String bubble_url) { this.bubble_url = bubble_url; }
    public String getBubble_text_color_code() { return bubble_text_color_code; }
    public void setBubble_text_color_code(String code) { this.bubble_text_color_code = code; }
    public String getBubble_nick_color_code() { return bubble_nick_color_code; }
    public void setBubble_nick_color_code(String code) { this.bubble_nick_color_code = code; }
    /**
     * The is_new_user and is_manager flags use the is prefix, while is_creator and is_on_mic use
     * get. Both forms still yield property names equal to the fields.
     */
    public boolean isIs_new_user() { return is_new_user; }
    public void setIs_new_user(boolean is_new_user) { this.is_new_user = is_new_user; }
    public boolean isIs_manager() { return is_manager; }
    public void setIs_manager(boolean is_manager) { this.is_manager = is_manager; }
    public boolean getIs_creator() { return is_creator; }
    public void setIs_creator(boolean is_creator) { this.is_creator = is_creator; }
    public boolean getIs_on_mic() { return is_on_mic; }
    public void setIs_on_mic(boolean is_on_mic) { this.is_on_mic = is_on_mic; }

    /** The account as a uid; 0 when it is missing or not a number. */
    public long getAccountLong() {
        // Surrounding whitespace is removed before parsing, so " 1024 " gives 1024. Null returns 0
        // without reaching the parser.
        try {
            return account == null ? 0 : Long.parseLong(account.trim());
        } catch (NumberFormatException e) {
            // Non-digits or a value beyond the long range, for example twenty nines, land here and
            // give 0. Callers cannot tell a failed parse from a real uid of 0.
            return 0;
        }
    }
}
