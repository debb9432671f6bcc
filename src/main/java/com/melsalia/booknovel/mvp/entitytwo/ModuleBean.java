/*
 * Describes one module through nine String fields and a list of GroupTitleBean, all with plain
 * getters and setters and no checks.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import java.util.List;

public class ModuleBean {

    /**
     * id and package_id are separate String fields, and setting one never changes the other.
     */
    private String id;
    private String name;
    /**
     * sex, style and type are free Strings; nothing here limits them to a set of values.
     */
    private String sex;
    private String style;
    private String package_id;
    /**
     * show_num is a String, so any count taken from it has to be parsed first, and it is null
     * until set.
     */
    private String show_num;
    private String descp;
    private String spic;
    private String type;
    /**
     * group_title is the only non-String field; it stays null until setGroup_title runs, so it
     * needs a null check before iterating.
     */
    private List<GroupTitleBean> group_title;

    public String getDescp() {
        return descp;
    }

    public List<GroupTitleBean> getGroup_title() {
        return group_title;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getSex() {
        return sex;
    }

    public String getShow_num() {
        return show_num;
    }

    public String getSpic() {
        return spic;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setGroup_title(List<GroupTitleBean> group_title) {
        this.group_title = group_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShow_num(String show_num) {
        this.show_num = show_num;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

}
