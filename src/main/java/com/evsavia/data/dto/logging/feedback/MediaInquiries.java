/*
 * Another topic-carrying log kind that adds nothing beyond its serialization version.
 */
package com.evsavia.data.dto.logging.feedback;

public class MediaInquiries extends AbstractTopicLogObject
{
	private static final long serialVersionUID = -8982394803856486380L;

}
