/*
 * A topic-carrying log entry that declares no members of its own.
 */
package com.evsavia.data.dto.logging.feedback;

public class Feedback extends AbstractTopicLogObject
{
	private static final long serialVersionUID = 6605974302269721788L;

}
