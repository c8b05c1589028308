package com.evsavia.data.dto.internalmessage;

import com.evsavia.data.dto.AbstractActiveMessageObject;

public class InternalMessageBulkCanned extends AbstractActiveMessageObject {
    private static final long serialVersionUID = -3368322719102299337L;

}
