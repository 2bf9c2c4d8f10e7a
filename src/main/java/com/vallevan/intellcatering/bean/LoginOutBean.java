package com.vallevan.intellcatering.bean;

import com.vallevan.intellcatering.base.BaseBean;

/**
 * Answer that carries only code and msg.
 */
public class LoginOutBean extends BaseBean<Object> {
}
