/*
 * A topic-carrying log kind that adds nothing beyond its serialization version.
 */
package com.evsavia.data.dto.logging.feedback;

public class SuccessStories extends AbstractTopicLogObject
{
	private static final long serialVersionUID = -4676731907302697417L;

}
