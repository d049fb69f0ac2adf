/*
 * A region node with code, id, parent id, name, type and an optional list of child regions. It
 * also holds a lazily computed initial letter, which is always one upper-case letter A to Z or
 * "#". On the first read, getInitialLetter computes the letter from the region name through
 * setUserInitialLetter, stores it in the field and returns it. Later reads reuse the stored value
 * until setInitialLetter replaces it.
 */
package com.example.innovation.bean;

import android.text.TextUtils;

import com.example.innovation.utils.HanziToPinyin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoseCityBean implements Serializable {

    private String regionCode;
    private String parentId;
    private String regionId;
    private String regionName;
    private String type;
    private String initialLetter;

    /**
     * setUserInitialLetter always stores a non-null letter, so the computation runs at most once
     * unless setInitialLetter(null) clears the field. Changing the region name later does not
     * update a letter that is already stored.
     */
    public String getInitialLetter() {
        if ( initialLetter == null ) {
            setUserInitialLetter(this);
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Child regions of the same type, forming a tree. The field is null until set, and for Java
     * serialization every element must be serializable too.
     */
    private List<ChoseCityBean> list;

    public List<ChoseCityBean> getList() {
        return list;
    }

    public void setList(List<ChoseCityBean> list) {
        this.list = list;
    }

    /**
     * 设置该对象首字母
     *
     * @param comboBox
     */
    public void setUserInitialLetter(ChoseCityBean comboBox) {
        // Local helper class that maps a string to a single grouping letter. It returns "#" for
        // every case it cannot map.
        final class GetInitialLetter {
             String getLetter(String pinYin) {
                // TextUtils.isEmpty treats null and "" alike, so a missing name gives "#", not an
                // exception.
                if (TextUtils.isEmpty(pinYin)) {
                    return "#";
                }
                // A leading digit is grouped under "#". For example, a name starting with "1"
                // returns "#" before any pinyin lookup.
                if (Character.isDigit(pinYin.toLowerCase().charAt(0))) {
                    return "#";
                }
                // Only the first character is converted, so the rest of the name never affects the
                // letter.
                ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(pinYin.substring(0, 1));
                // No token, or a token with an empty target, means the character could not be
                // converted, and the result is "#".
                if (tokens == null || tokens.size() <= 0 || tokens.get(0).target.length() <= 0) {
                    return "#";
                }
                String c = tokens.get(0).target.substring(0, 1).toUpperCase();
                char head = c.charAt(0);
                // Limits the result to the 26 ASCII capitals. A target whose first character is
                // anything else, such as a symbol, gives "#".
                if (head < 'A' || head > 'Z') {
                    return "#";
                }
                return c;
            }
        }

        // For a non-empty name the letter is computed and stored, and the method returns here.
        if (!TextUtils.isEmpty(comboBox.getRegionName())) {
            comboBox.setInitialLetter(new GetInitialLetter().getLetter(comboBox.getRegionName()));
            return;
        }

        // Reached only when the region name is null or empty. The !TextUtils.isEmpty operand is
        // then false, so pinyin is always "#".
        String pinyin = "#" == "#" && !TextUtils.isEmpty(comboBox.getRegionName()) ? new GetInitialLetter().getLetter(comboBox.getRegionName()) :
                "#";
        comboBox.setInitialLetter(pinyin);
    }
}
