package com.evsavia.data.dto.search;

/**
 * Constant names are lower-case, so name() yields exactly these strings; renaming a constant
 * changes that text.
 */
public enum FieldName
{
	last_login,					//how long ago did a user login, eg 1 hour, 1 week
	has_essay_about_myself,		//bool 0-1
	has_essay_looking_for,		//bool 0-1
	free_trial,					//bool 0-1
	has_images,					//bool 0-1		
	has_main_image,				//bool 0-1
	has_recent_purchase,    	//how long ago did a member make a purchase, eg a month, 6 months
	has_voice,					//bool 0-1
	new_user,					//bool 0-1
	paying_member,				//bool 0-1
	age,						//int, order by exact age
	ethnicity,					//int, exact value
	education,					//int, exact value
	attractive,					//members attractive rating
	attractive_main_image		//members main image attractive rating
}
