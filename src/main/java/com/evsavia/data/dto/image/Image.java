/*
 * Carries an image's binary data as three JDBC Blob values alongside the inherited id: the full
 * image, a portrait version and a thumbnail. Each field starts null, and each setter stores its
 * argument unchanged, null included, so a caller can fill in any subset of the three.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.m1.images.IMate1Images;

import java.sql.Blob;

/**
 * File: Image.java
 */
public class Image
    extends AbstractIdObject
    implements IMate1Images
{

  private static final long serialVersionUID = -7243525601925990848L;
  /**
   * Holds a reference to the Blob, not a copy of its bytes.
   */
  protected Blob m_blobImage;
  protected Blob m_blobPortrait;
  protected Blob m_blobThumbnail;

  public Blob getImage()
  {
    return this.m_blobImage;
  }

  public void setImage(Blob blobImage)
  {
    this.m_blobImage = blobImage;
  }

  public Blob getPortrait()
  {
    return this.m_blobPortrait;
  }

  public void setPortrait(Blob blobPortrait)
  {
    this.m_blobPortrait = blobPortrait;
  }

  public Blob getThumbnail()
  {
    return this.m_blobThumbnail;
  }

  public void setThumbnail(Blob blobThumbnail)
  {
    this.m_blobThumbnail = blobThumbnail;
  }
}
