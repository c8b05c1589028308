package com.evsavia.data.dto.image;

/**
 * File: ImageType.java Desc: Stores image types, to be held in an ImageInstance's
 * m_imageType field.
 */
public enum ImageType
{
  /**
   * The type field on image instances starts null, and setImageType ignores null.
   */
  ATTACHMENT,
  PRIVATE,
  PUBLIC;
}
