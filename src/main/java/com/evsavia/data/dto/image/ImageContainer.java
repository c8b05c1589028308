package com.evsavia.data.dto.image;

import com.evsavia.data.dto.m1.images.BlobChecksums;
import com.evsavia.data.dto.m1.images.BlobFlags;
import com.evsavia.data.dto.m1.images.Blobs;
import com.evsavia.data.dto.m1.images.ImagesFlagsRevised;

public class ImageContainer
{

  /**
   * This class is meant as a container object holding all attributes needed w.r.t. images in a
   * single place
   */
  public Blobs m_blobs = null;
  /**
   * All four parts start null, so callers must fill and null-check each one separately.
   */
  public BlobChecksums m_blobChecksums = null;
  public BlobFlags m_blobFlags = null;
  public ImagesFlagsRevised m_imagesFlagsRevised = null;
}
