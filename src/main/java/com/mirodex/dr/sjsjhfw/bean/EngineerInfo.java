package com.mirodex.dr.sjsjhfw.bean;

/**
 * One engineer of engineerList; also passed as JSON in the "info" extra.
 * score and num may arrive as numbers; Gson reads them into the strings.
 */
public class EngineerInfo {
    private String name;
    private String position;
    private String major;
    /**
     * Kept as text even when the reply sends a number, e.g. 4.5 arrives as "4.5"; parse it before
     * comparing or computing.
     */
    private String score;
    private String serviceDescription;
    private String mobile;
    private String avatar;
    private String num;

    public String getName() { return name; }
    public String getPosition() { return position; }
    public String getMajor() { return major; }
    public String getScore() { return score; }
    public String getServiceDescription() { return serviceDescription; }
    public String getMobile() { return mobile; }
    public String getAvatar() { return avatar; }
    public String getNum() { return num; }
}
