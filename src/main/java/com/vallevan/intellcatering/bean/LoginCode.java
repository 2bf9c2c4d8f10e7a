/*
 * Holds a code string and its CodeId as a mutable pair; both start null and are set separately.
 */
package com.vallevan.intellcatering.bean;

public class LoginCode {
    private String Code;
    private String CodeId;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCodeId() {
        return CodeId;
    }

    public void setCodeId(String codeId) {
        CodeId = codeId;
    }
}
