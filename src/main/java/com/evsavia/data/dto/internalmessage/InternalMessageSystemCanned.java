package com.evsavia.data.dto.internalmessage;

import com.evsavia.data.dto.AbstractActiveMessageObject;

public class InternalMessageSystemCanned extends AbstractActiveMessageObject {
    private static final long serialVersionUID = 9152812113512700119L;

}
