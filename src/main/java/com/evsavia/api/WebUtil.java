package com.evsavia.api;

import com.evsavia.common.util.StringUtil;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Copies request values onto beans by property name.
 */
public class WebUtil {

    /**
     * Sets the bean property named by strKey (camelCase, or snake_case such as "seeking_gender")
     * from its text form, converted to the property's type. Throws NoSuchMethodException when the
     * bean has no writable property of that name.
     */
    public void set(Object bean, String strKey, String strValue) throws Exception {
        String strProperty = strKey.indexOf('_') >= 0 ? StringUtil.camelize(strKey, true) : strKey;
        if (!PropertyUtils.isWriteable(bean, strProperty)) {
            throw new NoSuchMethodException(bean.getClass().getName() + " has no property '" + strProperty + "'");
        }
        BeanUtils.setProperty(bean, strProperty, strValue);
    }
}
