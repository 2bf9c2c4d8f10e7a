/*
 * Holds one history entry of a title, a name, an add time and a tree flag, all set through the
 * single constructor and changeable afterwards.
 */
package com.vallevan.intellcatering.bean;

public class VideoHistoryBean {

    private boolean isTree = false;
    private String MatchName;


    private String  MatchTitle;
    private String  AddTime;

    /**
     * Arguments come as title then name, the reverse of the field order. Both are Strings, so
     * swapped arguments compile and silently swap the two values. Because this constructor is
     * declared, the class has no no-arg constructor.
     */
    public VideoHistoryBean(String matchTitle,String matchName, String addTime, boolean isTree) {
        this.MatchName = matchName;
        this.MatchTitle = matchTitle;
        this.AddTime = addTime;
        this.isTree = isTree;
    }
    public boolean isTree() {
        return isTree;
    }

    public void setTree(boolean tree) {
        isTree = tree;
    }

    public String getMatchTitle() {
        return MatchTitle;
    }

    public void setMatchTitle(String matchTitle) {
        MatchTitle = matchTitle;
    }

    public String getMatchName() {
        return MatchName;
    }

    public void setMatchName(String matchName) {
        MatchName = matchName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
