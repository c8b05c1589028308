/*
 * Models a payload with an optional badge and an optional alert. Each setter builds a fresh nested
 * object and replaces the previous one, so calling setAlert twice keeps only the second alert. An
 * alert always gets exactly two buttons in fixed order: close, then view.
 */
package com.evsavia.web.events.consumers.mobile_notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XmppPayloadType 
{
	private class Badge 
	{
		private String item;
		private int value;
		public Badge(String item, int value) 
		{
			this.item = item;
			this.value = value;
		}	
	}
	
	private class Alert
	{
		String title;
		String text;
		List<Button> buttons;
		long log_id;
		
		public Alert(String title, String text, String page, long logId)
		{
			this.title = title;
			this.text = text;
			this.log_id = logId;
			this.buttons = new ArrayList<Button>();
			Button b1 = new Button("close", "close", null);
			this.buttons.add(b1);
			Button b2 = new Button("view", "view", page);
			this.buttons.add(b2);
		}
		
		private class Button
		{
			String text;
			String action;
			Map<String, String> parameters;
			
			public Button(String text, String action, String page)
			{
				this.text = text;
				this.action = action;
				// Only a non-null page creates the parameters map. The close button, built with a
				// null page, keeps parameters null, while the view button gets a one-entry map
				// under the key page.
				if (page != null)
				{
					this.parameters = new HashMap<String, String>();
					parameters.put("page", page);
				}
			}
		}
	}
	
	protected Badge badge;
	protected Alert alert;
	
	public void setBadge(String item, int value)
	{
		badge = new Badge(item, value); 
	}
	
	public void setAlert(String title, String text, String page, long logId)
	{
		alert = new Alert(title, text, page, logId);
	}
}
