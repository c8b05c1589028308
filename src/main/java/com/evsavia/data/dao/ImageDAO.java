package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.data.db.exception.ProfileDoesNotExistException;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.MediaStatus;
import com.evsavia.data.dto.image.Attractiveness;
import com.evsavia.data.dto.image.CaptionStatus;
import com.evsavia.data.dto.image.Image;
import com.evsavia.data.dto.image.ImageContainer;
import com.evsavia.data.dto.image.ImageInformation;
import com.evsavia.data.dto.image.ImageInstance;
import com.evsavia.data.dto.image.ImageReasonRejected;
import com.evsavia.data.dto.image.ImageType;
import com.evsavia.data.dto.image.Rating;
import com.evsavia.data.dto.logging.mainwebsite.Mate1ImageLog;
import com.evsavia.data.dto.m1.images.BlobChecksums;
import com.evsavia.data.dto.m1.images.BlobFlags;
import com.evsavia.data.dto.m1.images.Blobs;
import com.evsavia.data.dto.m1.images.ImagesCaptions;
import com.evsavia.data.dto.m1.images.ImagesFlagsRevised;
import com.evsavia.util.metrics.MetricsUtil;
import com.yammer.metrics.core.Timer;
import com.yammer.metrics.core.TimerContext;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.sql.rowset.serial.SerialException;

import org.hibernate.CacheMode;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class ImageDAO extends IdObjectDAO {
  private ProfileDAO m_profileDAO = null;
  private long m_lImageInstanceId = 0;

  /**
   * Outcome of the pre-upload check, naming which tables need a new row or a repair.
   */
  private enum IMAGE_STATUS {
    ADD_FIRST_IMAGE_INSTANCE, ADD_NEW_IMAGE, BLOB_MISSING, BLOBFLAG_MISSING, BLOB_BLOBFLAG_MISSING, EXISTS
  };

  /**
   * Adds a row to the blob_checksums table
   *
   * @param blobChecksum
   *          BlobChecksums object to be added
   * @param session
   *          The hibernate session used to run the insert
   * @throws HibernateException
   * @throws IllegalArgumentException
   */
  private void add(BlobChecksums blobChecksum, Session session) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(blobChecksum);
    // cannot use Hibernate automatic updates for hex() query because the wrong
    // string is inserted. Use a native SQL query instead
    String strChecksum = blobChecksum.getChecksum().toUpperCase();
    long lBlobId = blobChecksum.getBlobId();
    boolean boolAttachment = blobChecksum.getAttachment();

    // A positional INSERT, so the blob_checksums columns must stay in the order checksum, blob id,
    // attachment.
    Query query = session.createSQLQuery("INSERT INTO blob_checksums VALUES (UNHEX(:checksum), :blobId, :attachment)");
    query.setString("checksum", strChecksum);
    query.setLong("blobId", lBlobId);
    query.setBoolean("attachment", boolAttachment);
    query.executeUpdate();
  }

  /**
   * Wraps addAndGetImage and returns only the instance image id, plus the flag that is true when
   * the image already existed. The id is 0 when no instance row was produced.
   */
  public Pair<Long, Boolean> addImage(String strChecksum, ImageType imageType, int intWidth, int intHeight, long lProfileId, byte[] byteArrayfileImage,
      byte[] byteArrayfilePortrait, byte[] byteArrayfileThumb) throws IllegalArgumentException, SerialException, SQLException, ProfileDoesNotExistException,
          HibernateException, Exception {
    Pair<ImageContainer, Boolean> pair = addAndGetImage(strChecksum, imageType, intWidth, intHeight, lProfileId, byteArrayfileImage, byteArrayfilePortrait,
        byteArrayfileThumb);

    Long lImageId = 0l;
    if (pair.getKey() != null && pair.getKey().m_imagesFlagsRevised != null)
      lImageId = pair.getKey().m_imagesFlagsRevised.getImageId();

    return new Pair<Long, Boolean>(lImageId, pair.getValue());
  }

  /**
   * Upload an image to the Main Website. This method checks if the image
   * already exists. If the image does not exist, the image and its rows are
   * added to the appropriate tables. If the user has already uploaded the
   * image, the existing image instance is returned.
   *
   * @param strChecksum
   *          The image checksum to be uploaded
   * @param imageType
   *          The type of the image to be added
   * @param intWidth
   *          The width of the image
   * @param intHeight
   *          The height of the image
   * @param lProfileId
   *          The profile ID of the profile uploading the image
   * @param byteArrayfileImage
   *          The image data to be uploaded
   * @param byteArrayfilePortrait
   *          The portrait data to be uploaded
   * @param byteArrayfileThumb
   *          The thumb data to be uploaded
   * @return Pair of the image container and a flag that is true if the image
   *         already existed
   * @throws HibernateException
   * @throws Exception
   * @throws ProfileDoesNotExistException
   * @throws SQLException
   * @throws SerialException
   * @throws IllegalArgumentException
   */
  public Pair<ImageContainer, Boolean> addAndGetImage(String strChecksum, ImageType imageType, int intWidth, int intHeight, long lProfileId,
      byte[] byteArrayfileImage, byte[] byteArrayfilePortrait, byte[] byteArrayfileThumb) throws IllegalArgumentException, SerialException, SQLException,
          ProfileDoesNotExistException, HibernateException, Exception {

    // All three byte arrays are wrapped in SerialBlobs before the status switch, even on paths
    // that never save a blob.
    ExceptionUtil.checkForNull(strChecksum, imageType, byteArrayfileImage, byteArrayfilePortrait, byteArrayfileThumb);
    boolean boolImageExists = false;
    ImagesFlagsRevised imageFlagRevised = null;
    Transaction transactionImage = null;
    Transaction transactionBlob = null;
    ImageContainer imageContainer = new ImageContainer();
    // May throw ProfileDoesNotExistException. It also fills imageContainer with whatever existing
    // checksum, blob, flags and instance rows it finds.
    IMAGE_STATUS status = addImageValidationChecks(strChecksum, imageType, lProfileId, imageContainer);

    Blobs blobs = new Blobs();
    Blob blob = null;
    blob = new javax.sql.rowset.serial.SerialBlob(byteArrayfileImage);
    blobs.setImage(blob);
    blob = new javax.sql.rowset.serial.SerialBlob(byteArrayfilePortrait);
    blobs.setPortrait(blob);
    blob = new javax.sql.rowset.serial.SerialBlob(byteArrayfileThumb);
    blobs.setThumbnail(blob);

    switch (status) {
    case ADD_NEW_IMAGE:
      Session sessionImage = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.MASTER);
      Session sessionBlob = ConfigurationUtil.getSession(Blobs.class, ServerType.MASTER);
      try {
        // The blob is saved and committed in its own session before the image transaction starts.
        // The two sessions are obtained per entity class, so one transaction cannot cover both.
        // Once committed, the blob row stays even if any later step throws.
        transactionBlob = sessionBlob.beginTransaction();
        Long lBlobId = (Long) sessionBlob.save(blobs);
        transactionBlob.commit();
        // Nulling the handle keeps the catch block from calling rollback on a transaction that has
        // already committed.
        transactionBlob = null; // safety

        transactionImage = sessionImage.beginTransaction();

        // 1/3 create the new row in the blob_checksums table
        BlobChecksums blobChecksum = createNewBlobChecksum(lBlobId, strChecksum, imageType);
        if (blobChecksum == null)
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
              "ImageM1DAO::addImage - createNewBlobChecksum failed. Unable to execute ADD_NEW_IMAGE.");
        add(blobChecksum, sessionImage);

        // 2/3 create a new row in the blob_flags table
        BlobFlags blobFlags = createNewBlobFlags(lBlobId, intWidth, intHeight);
        if (blobFlags == null)
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
              "ImageM1DAO::addImage - createNewBlobFlags failed. Unable to execute ADD_NEW_IMAGE.");
        sessionImage.save(blobFlags);

        // 3/3 create a new row in the images_flags_revised table
        String strImageType = imageType.toString().toLowerCase();// image types
                                                                 // are stored
                                                                 // in lower case
        imageFlagRevised = createNewImagesFlagsRevised(lProfileId, strImageType, blobFlags);
        if (imageFlagRevised == null) {
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
              "ImageM1DAO::addImage - createNewImagesFlagsRevised failed. Unable to execute ADD_NEW_IMAGE.");
          break;
        }
        sessionImage.save(imageFlagRevised);

        // 4. Engage transaction
        transactionImage.commit();
      } catch (HibernateException e) {
        if (transactionBlob != null)
          transactionBlob.rollback();
        if (transactionImage != null)
          transactionImage.rollback();

        throw e;
      } finally {
        if (sessionBlob.isOpen())
          sessionBlob.close();
        if (sessionImage.isOpen())
          sessionImage.close();
      }
      break;

    // The blob and its flags already exist and are in sync. Only a new instance row for this user
    // and type is needed.
    case ADD_FIRST_IMAGE_INSTANCE:
      // create the image flag only
      // 1. create a row in the image_flags_revised table
      String strImageType = imageType.toString().toLowerCase();// image types
                                                               // are stored in
                                                               // lower case
      imageFlagRevised = createNewImagesFlagsRevised(lProfileId, strImageType, imageContainer.m_blobFlags);
      if (imageFlagRevised == null)
        log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
            "ImageM1DAO::addImage - createNewImagesFlagsRevised failed. Unable to execute ADD_FIRST_IMAGE_INSTANCE.");
      else {
        sessionImage = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.MASTER);
        // 2. engage Transaction
        HibernateQueryUtil.save(imageFlagRevised, sessionImage);
      }
      break;

    case BLOB_MISSING:
      // BlobsChecksum table not in sync with Blobs table. Blob is missing
      sessionBlob = ConfigurationUtil.getSession(Blobs.class, ServerType.MASTER);
      sessionImage = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.MASTER);
      try {
        // 1. insert the blob and get the new blob id
        transactionBlob = sessionBlob.beginTransaction();
        Long intBlobId = (Long) sessionBlob.save(blobs);
        transactionBlob.commit();
        transactionBlob = null; // safety

        transactionImage = sessionImage.beginTransaction();

        // 2. create a row in ImageFlagRevised
        strImageType = imageType.toString().toLowerCase();// image types are
                                                          // stored in lower
                                                          // case
        imageContainer.m_blobFlags.setBlobId(intBlobId);
        imageFlagRevised = createNewImagesFlagsRevised(lProfileId, strImageType, imageContainer.m_blobFlags);
        if (imageFlagRevised == null) {
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
              "ImageM1DAO::addImage - createNewImagesFlagsRevised failed. Unable to execute BLOB_MISSING.");
          break;
        }
        sessionImage.save(imageFlagRevised);

        // 3. Update the blob ids in the BlobChecksums and in the BlobFlags
        // table to point to the newly created Blob Id
        updateTableBlobId(sessionImage, imageContainer.m_blobChecksums.getBlobId(), intBlobId, BlobChecksums.class);
        updateTableBlobId(sessionImage, imageContainer.m_blobChecksums.getBlobId(), intBlobId, BlobFlags.class);
        transactionImage.commit();
      } catch (HibernateException e) {
        if (transactionBlob != null)
          transactionBlob.rollback();
        if (transactionImage != null)
          transactionImage.rollback();

        throw e;
      } finally {
        if (sessionBlob.isOpen())
          sessionBlob.close();
        if (sessionImage.isOpen())
          sessionImage.close();
      }
      break;

    case BLOBFLAG_MISSING:
      // BlobsChecksum table not in sync with BlobFlags table. BlobFlag is
      // missing
      // 1. create a row in blob_flags
      BlobFlags blobFlags = createNewBlobFlags(imageContainer.m_blobs.getBlobId(), intWidth, intHeight);
      if (blobFlags == null)
        log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
            "ImageM1DAO::addImage - createNewBlobFlags failed. Unable to execute BLOBFLAG_MISSING.");
      else {
        // 2. create a row in ImageFlagRevised
        strImageType = imageType.toString().toLowerCase();// image types are
                                                          // stored in lower
                                                          // case

        imageFlagRevised = createNewImagesFlagsRevised(lProfileId, strImageType, blobFlags);
        if (imageFlagRevised == null)
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
              "ImageM1DAO::addImage - createNewImagesFlagsRevised failed. Unable to execute BLOBFLAG_MISSING.");
        else {
          // 3. engage transaction
          sessionImage = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.MASTER);
          try {
            // The blob already exists, so no blob session is needed. The new flags row and the
            // instance row are committed together.
            transactionImage = sessionImage.beginTransaction();
            sessionImage.save(blobFlags);
            sessionImage.save(imageFlagRevised);
            transactionImage.commit();
          } catch (HibernateException e) {
            if (transactionImage != null)
              transactionImage.rollback();

            throw e;
          } finally {
            if (sessionImage.isOpen())
              sessionImage.close();
          }
        }
      }
      break;

    // Neither the blob nor its flags exist. Both are recreated, and the checksum row is re-pointed
    // to the new blob id.
    case BLOB_BLOBFLAG_MISSING:
      // BlobsChecksum table not in sync with BlobFlags table and Blob table.
      // Blob and BlobFlag is missing
      sessionBlob = ConfigurationUtil.getSession(Blobs.class, ServerType.MASTER);
      sessionImage = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.MASTER);
      try {
        // 1. insert the blob and get the new blob id
        transactionBlob = sessionBlob.beginTransaction();
        Long intBlobId = (Long) sessionBlob.save(blobs);
        transactionBlob.commit();
        transactionBlob = null; // safety

        transactionImage = sessionImage.beginTransaction();

        // 2. create a row in the BlobFlags table
        blobFlags = createNewBlobFlags(intBlobId, intWidth, intHeight);
        if (blobFlags == null)
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
              "ImageM1DAO::addImage - createNewBlobFlags failed. Unable to execute BLOB_BLOBFLAG_MISSING.");
        sessionImage.save(blobFlags);

        // 3. create a row in the ImagesFlagsRevised table
        strImageType = imageType.toString().toLowerCase();// image types are
                                                          // stored in lower
                                                          // case
        imageFlagRevised = createNewImagesFlagsRevised(lProfileId, strImageType, blobFlags);
        if (imageFlagRevised == null) {
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE,
              "ImageM1DAO::addImage - createNewImagesFlagsRevised failed. Unable to execute BLOB_BLOBFLAG_MISSING.");
          break;
        }
        sessionImage.save(imageFlagRevised);

        // 4. Update the blob ids in the BlobChecksums table to point to the
        // newly created Blob Id
        updateTableBlobId(sessionImage, imageContainer.m_blobChecksums.getBlobId(), intBlobId, BlobChecksums.class);
        transactionImage.commit();
      } catch (HibernateException e) {
        if (transactionBlob != null)
          transactionBlob.rollback();
        if (transactionImage != null)
          transactionImage.rollback();

        throw e;
      } finally {
        if (sessionBlob.isOpen())
          sessionBlob.close();
        if (sessionImage.isOpen())
          sessionImage.close();
      }
      break;

    case EXISTS:
      // the image already exists. retrieve the imagesFlagRevised
      imageFlagRevised = (ImagesFlagsRevised) getById(ImagesFlagsRevised.class, m_lImageInstanceId);
      boolImageExists = true;
      break;

    default:
      break;
    }

    // Every path that produced an instance row touches the news feed, including EXISTS, where
    // nothing new was written.
    if (imageFlagRevised != null) {
      NewsFeedDAO newsFeedDAO = new NewsFeedDAO();
      newsFeedDAO.setUpdateOrUploadTime(imageFlagRevised.getUserId(), System.currentTimeMillis(), false);
    }

    imageContainer.m_imagesFlagsRevised = imageFlagRevised;
    return new Pair<ImageContainer, Boolean>(imageContainer, boolImageExists);
  }

  /**
   * Decides which rows must be written for this upload. No checksum row gives ADD_NEW_IMAGE. A
   * checksum row whose blob and/or blob flags are missing gives one of the three *_MISSING repair
   * states. A live row for this user, blob and type gives EXISTS. Anything else gives
   * ADD_FIRST_IMAGE_INSTANCE. Throws ProfileDoesNotExistException before anything is written.
   */
  private IMAGE_STATUS addImageValidationChecks(String strChecksum, ImageType imageType, long lProfileId, ImageContainer imageContainer)
      throws HibernateException, IllegalArgumentException, ProfileDoesNotExistException {
    ExceptionUtil.checkForNull(strChecksum, imageContainer, imageType);
    // 1. check if the profile ID for the uploading image exists
    if (m_profileDAO == null)
      m_profileDAO = new ProfileDAO();
    if (!m_profileDAO.profileExists(lProfileId))
      throw new ProfileDoesNotExistException("Profile ID " + lProfileId + " does not exist!");

    // 2a. Check if the blob exists
    imageContainer.m_blobChecksums = getBlobChecksumsByChecksum(strChecksum, imageType);
    if (imageContainer.m_blobChecksums == null) {
      // 2b. image does not exists, add new image
      return ImageDAO.IMAGE_STATUS.ADD_NEW_IMAGE;
    } else {
      // 3. check if the blob is in sync with the blob_flag table
      long lBlobsId = imageContainer.m_blobChecksums.getBlobId();
      imageContainer.m_blobs = (Blobs) getById(Blobs.class, lBlobsId);
      imageContainer.m_blobFlags = getBlobFlagsByBlobId(lBlobsId);
      if (imageContainer.m_blobs == null) {
        if (imageContainer.m_blobFlags == null) {
          // major problem!! The blob exists but both the blob and blob flag are
          // missing
          // something is wrong with the database
          String strError = "Major problem! BlobsChecksum table not in sync with Blobs table and BlogFlags table. No Blobs or BlobsFlags found for blob Id "
              + imageContainer.m_blobChecksums.getBlobId() + ". This should not happen!";
          m_logger.severe(strError);

          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE, strError);
          return ImageDAO.IMAGE_STATUS.BLOB_BLOBFLAG_MISSING;
        } else {
          // major problem!! The blob exists but no blob is found -- something
          // is wrong with the database
          String strError = "Major problem! BlobsChecksum table not in sync with Blobs table. No Blobs found for blob Id "
              + imageContainer.m_blobChecksums.getBlobId() + ". This should not happen!";
          m_logger.severe(strError);
          log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE, strError);
          return ImageDAO.IMAGE_STATUS.BLOB_MISSING;
        }
      } else if (imageContainer.m_blobFlags == null) {
        // major problem! The blob exists, but no blob flag is found -- something
        // is wrong with the database
        String strError = "Major problem! BlobsChecksum table not in sync with BlobFlags table. No BlobFlags found for blob Id "
            + imageContainer.m_blobChecksums.getBlobId() + ". This should not happen!";
        m_logger.severe(strError);
        log(Mate1ImageLog.LOG.SEVERE, Mate1ImageLog.ACTION.WRITE, strError);
        return ImageDAO.IMAGE_STATUS.BLOBFLAG_MISSING;
      }

      // 4. The blob is in sync with all the other blob tables, check if the
      // user has already uploaded this image
      imageContainer.m_imagesFlagsRevised = getImageFlagRevisedByProfileIdAndImageId(lProfileId, imageContainer.m_blobChecksums.getBlobId(), imageType);
      if (imageContainer.m_imagesFlagsRevised != null) {
        // the user has already uploaded the image, return the existing image
        // instance
        log(Mate1ImageLog.LOG.INFO, Mate1ImageLog.ACTION.WRITE,
            "User attempting to upload an existing photo (image_id = " + imageContainer.m_imagesFlagsRevised.getImageId() + ")");
        m_lImageInstanceId = imageContainer.m_imagesFlagsRevised.getImageId();
        return ImageDAO.IMAGE_STATUS.EXISTS;
      }
    }

    return ImageDAO.IMAGE_STATUS.ADD_FIRST_IMAGE_INSTANCE;
  }

  /**
   * Attach all available ImageInfomration to an image instance. Might adds some
   * overhead when flushing.
   *
   * @param imageInstance
   *          The instance image to be query from
   * @return ImageInstace object with additional imageInformation attached
   * @throws HibernateException
   */
  public ImageInstance attachImageInformation(ImageInstance imageInstance) throws HibernateException {
    // get all photos by this profile id
    List<ImageInstance> imageInstances = getGalleryImageInstances(imageInstance.getProfileId());

    // Returns the gallery copy of the instance, which carries image information. The result is
    // null when the instance is not in the public gallery, for example when it is deleted,
    // private, pending or blocked.
    for (ImageInstance galleryImageInstance : imageInstances) {
      if (galleryImageInstance.getId() == imageInstance.getId())
        return galleryImageInstance;
    }
    return null;
  }

  /**
   * Converts an input Blobs object to an Image object
   *
   * @param blobs
   *          The input Blobs object to be converted
   * @return Image object that contains all blobs data if the input is not null,
   *         null otherwise
   */
  private Image convert(Blobs blobs) {
    if (blobs == null)
      return null;
    Image image = new Image();
    image.setId(blobs.getBlobId());
    image.setImage(blobs.getImage());
    image.setPortrait(blobs.getPortrait());
    image.setThumbnail(blobs.getThumbnail());

    return image;
  }

  /**
   * Converts an ImageInstance object to ImagesCaption
   *
   * @param imageInstance
   *          The input ImageInstance object to ve converted
   * @return ImagesCaptions object based on the information in the input
   *         ImageInstance
   */
  private ImagesCaptions convert(ImageInstance imageInstance) {
    ImagesCaptions imagesCaption = new ImagesCaptions();
    imagesCaption.setImageId(imageInstance.getId());
    imagesCaption.setCaption(imageInstance.getCaption());
    // Post date is now. A zero review date, a zero reviewer and approved=false mark the caption as
    // pending for convert(ImagesFlagsRevised).
    imagesCaption.setPostDate(new Timestamp(System.currentTimeMillis()));

    // set to invalid values
    imagesCaption.setReviewDate(new Timestamp(0));
    imagesCaption.setReviewBy(0L);
    imagesCaption.setApproved(false);
    return imagesCaption;
  }

  /**
   * Converts a blobFlags object to a ImageInformation object
   *
   * @param blobFlags
   *          Input blobFlags object to be converted
   * @return ImageInformation based on the blobFlags input object
   */
  private ImageInformation convert(BlobFlags blobFlags) {
    if (blobFlags == null)
      return null;
    ImageInformation imageInfo = new ImageInformation();

    // "attachment" and "public" blobs may be attached. "private", "new" and other statuses may
    // not.
    if (blobFlags.getBlobStatus().equals("attachment") || blobFlags.getBlobStatus().equals("public")) {
      imageInfo.setAllowAttachment(true);
    } else {
      imageInfo.setAllowAttachment(false);
    }

    // This check runs after the attachment check on purpose: a "main" image always allows
    // attachment as well.
    if (blobFlags.getBlobStatus().equals("main")) {
      imageInfo.setAllowMain(true);
      imageInfo.setAllowAttachment(true);
    } else
      imageInfo.setAllowMain(false);
    imageInfo.setAttractiveness(hotRatingToAttractiveness(blobFlags.getBlobRatingHot()));
    imageInfo.setHeight(blobFlags.getBlobHeight());
    imageInfo.setId(blobFlags.getBlobId());
    imageInfo.setImageStatus(convertStatus(blobFlags));
    if (imageInfo.getImageStatus().equals(MediaStatus.REJECTED))
      imageInfo.setReasonRejected(getReasonRejected(blobFlags));
    else
      imageInfo.setReasonRejected(ImageReasonRejected.NOT_REJECTED);
    // Like the instance times, the blob posted time is stored in seconds and converted to
    // milliseconds.
    imageInfo.setPostedTime(new Timestamp(blobFlags.getBlobPostedTime() * 1000));
    imageInfo.setRating(sexyRatingToRating(blobFlags.getBlobRatingSexy()));
    imageInfo.setWidth(blobFlags.getBlobWidth());

    return imageInfo;
  }

  /**
   * Converts an imagesFlagsRevised table row to imageInstance object. Only
   * approved captions are used.
   *
   * @param imagesFlagsRevised
   *          The image flag
   * @return imageInstance object based on the information in the input
   *         imagesFlagsRevised object
   */
  private ImageInstance convert(ImagesFlagsRevised imagesFlagsRevised) {
    return convert(imagesFlagsRevised, true);
  }

  /**
   * Converts an imagesFlagsRevised table row to imageInstance object
   *
   * @param imagesFlagsRevised
   *          The image flag
   * @param boolCaptionApproved
   *          boolean flag to get captions that are of approved status. If true,
   *          returns only captions with approved status to be true
   * @return imageInstance object based on the information in the input
   *         imagesFlagsRevised object
   */
  private ImageInstance convert(ImagesFlagsRevised imagesFlagsRevised, boolean boolCaptionApproved) {
    if (imagesFlagsRevised == null)
      return null;

    BlobFlags blobFlags = imagesFlagsRevised.getBlobFlags();
    if (blobFlags == null)
      return null;

    // 1. get the ImagesCaptions
    Set<ImagesCaptions> setImagesCaptions = imagesFlagsRevised.getImagesCaptions();
    ImagesCaptions imagesCaptions = null;
    if (setImagesCaptions != null) {
      // The set's iteration order decides which caption is taken when more than one qualifies.
      // With boolCaptionApproved false, an unapproved caption can be chosen over an approved one.
      for (ImagesCaptions ic : setImagesCaptions) {
        if (!boolCaptionApproved) {
          // just get any caption
          imagesCaptions = ic;
          break;
        } else if (ic.getApproved()) {
          // get the approved caption
          imagesCaptions = ic;
          break;
        }
      }
    }

    // 2. create the imageInstance object
    ImageInstance imageInstance = new ImageInstance();

    // 3. set the image caption information
    if (imagesCaptions == null) {
      imageInstance.setCaption(null);
      imageInstance.setCaptionStatus(CaptionStatus.NO_CAPTION);
    } else {
      imageInstance.setCaption(imagesCaptions.getCaption());

      if (imagesCaptions.getApproved())
        imageInstance.setCaptionStatus(CaptionStatus.APPROVED);
      else {
        // an unapproved caption with a reviewer or a review date has been
        // rejected, otherwise it is still pending
        if (imagesCaptions.getReviewBy() > 0 || imagesCaptions.getReviewDate().getTime() > 0)
          imageInstance.setCaptionStatus(CaptionStatus.REJECTED);
        else
          imageInstance.setCaptionStatus(CaptionStatus.PENDING);
      }
    }

    // 3. set the image status info
    imageInstance.setImageStatus(convertStatus(blobFlags));
    if (imageInstance.getImageStatus().equals(MediaStatus.REJECTED))
      imageInstance.setReasonRejected(getReasonRejected(blobFlags));

    // 4. blocked images are rejected as stolen
    if (imagesFlagsRevised.getIsBlocked()) {
      imageInstance.setImageStatus(MediaStatus.REJECTED);
      imageInstance.setReasonRejected(ImageReasonRejected.STOLEN);
    }

    if (imagesFlagsRevised.getImageDeletedTime() > 0)
      imageInstance.setImageStatus(MediaStatus.DELETED);

    // Deleted and posted times are stored in seconds and multiplied by 1000 for Timestamp. For
    // example, 1000000000 s becomes 1000000000000 ms. A deleted time of 0 gives the epoch.
    imageInstance.setDeletedTime(new Timestamp(imagesFlagsRevised.getImageDeletedTime() * 1000));
    imageInstance.setId(imagesFlagsRevised.getImageId());
    imageInstance.setImageId(blobFlags.getBlobId());

    // 5. set image type
    try {
      // Stored types are lower case, so they are upper-cased to match the enum constants. An
      // unknown value is logged, and setImageType is not called.
      imageInstance.setImageType(ImageType.valueOf(imagesFlagsRevised.getImageType().toUpperCase()));
    } catch (Exception e) {
      log(Mate1ImageLog.LOG.ERROR, Mate1ImageLog.ACTION.OTHER, "ImageDAO::convert(ImageFlagsRevised) - '" + imagesFlagsRevised.getImageType() + " is not a valid ImageType of ImageInstance object." + " Defaulting image type to "
          + ImageType.PRIVATE);
      m_logger.warning(imagesFlagsRevised.getImageType() + " is not a recognized ImageType. Defaulting imageType to PRIVATE");
    }

    imageInstance.setPostedTime(new Timestamp(imagesFlagsRevised.getImagePostedTime() * 1000));
    imageInstance.setProfileId(imagesFlagsRevised.getUserId());

    // 6. set additional image information
    imageInstance.setImageInformation(convert(blobFlags));

    // 7. set the selected flag
    imageInstance.setSelected(false);
    // An image rated "ugly" is never selected, even when its blob status is "main".
    if (imagesFlagsRevised.getBlobFlags().getBlobRatingHot().equalsIgnoreCase("ugly"))
      imageInstance.setSelected(false);
    else if (imagesFlagsRevised.getBlobFlags().getBlobStatus().equalsIgnoreCase("main"))
      imageInstance.setSelected(true);

    return imageInstance;
  }

  /**
   * Convert the status of a row in the blob_flags table to the designated
   * status on the main website.
   *
   * @param blobFlags
   *          The BlobFlags object to be converted
   * @return Translated MediaStatus of the blobFlags object
   */
  private MediaStatus convertStatus(BlobFlags blobFlags) {
    // this status cannot be 'deleted' since the deleted status is determined
    // by the images_flags_revised table

    if (blobFlags == null) {
      log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.OTHER, "ImageDAO::convertStatus - blobFlags is null, cannot get a status. Defaulting to status PENDING");
      return MediaStatus.PENDING;
    }
    String strBlobStatus = blobFlags.getBlobStatus();
    // Rejection conditions are tested before the status string. A "main" or "public" blob that is
    // corrupt or rated "illegal" is therefore REJECTED, not APPROVED. An unknown status falls back
    // to PENDING.
    if (strBlobStatus.equals("blacklisted") || strBlobStatus.equals("blocked") || blobFlags.getBlobRatingSexy().equals("illegal")
        || blobFlags.getBlobCorruptFlag())
      return MediaStatus.REJECTED;
    else if (strBlobStatus.equals("new"))
      return MediaStatus.PENDING;
    else if (strBlobStatus.equals("review"))
      return MediaStatus.MANAGERIAL_REVIEW;
    else if (strBlobStatus.equals("attachment") || strBlobStatus.equals("private") || strBlobStatus.equals("public") || strBlobStatus.equals("main"))
      return MediaStatus.APPROVED;
    else {
      log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.OTHER,
          "ImageDAO::convertStatus - status '" + strBlobStatus + "' not recognized. Defaulting to status PENDING");
      return MediaStatus.PENDING;
    }
  }

  /**
   * Create a new BLobChecksums object based on the given parameters
   *
   * @param lBlobId
   *          The input blobId to be used
   * @param strChecksum
   *          The checksum to be linked to the blob id
   * @param imageType
   *          The type of image (private, public, attachment). For attachment,
   *          it is set to true. For all other types, it is set to false
   * @return BlobChecksums object with all the three parameters set if all the
   *         parameters are valid (blobId > 0, checksum not null and image type
   *         not null), otherwise if at least one of the parameters is invalid,
   *         return null
   */
  private BlobChecksums createNewBlobChecksum(long lBlobId, String strChecksum, ImageType imageType) {
    // The blob id must be at least 1. Only ATTACHMENT sets the attachment flag, which must match
    // the flag used by getBlobChecksumsByChecksum.
    if (lBlobId < 1 || strChecksum == null || imageType == null) {
      log(Mate1ImageLog.LOG.ERROR, Mate1ImageLog.ACTION.WRITE,
          "ImageM1DAO::createNewBlobChecksum - cannot create a BlobChecksums object. One of the provided parameters is invalid: " + "\nblob id: " + lBlobId
              + "\nchecksum: " + strChecksum + "\nimageType: " + imageType);
      return null;
    }

    BlobChecksums blobChecksum = new BlobChecksums();
    blobChecksum.setBlobId(lBlobId);
    blobChecksum.setChecksum(strChecksum);
    if (imageType.equals(ImageType.ATTACHMENT))
      blobChecksum.setAttachment(true);
    else
      blobChecksum.setAttachment(false);

    return blobChecksum;
  }

  /**
   * Creates a new blob flag based on the <code>blobId</code>, width, and height
   * parameters. If the blobId is invalid (lBlobId < 1), null is returned.
   *
   * @param lBlobId
   *          The blobId to be attached to the new blobFlags
   * @param intWidth
   *          The width of the blob object
   * @param intHeight
   *          The height of the blob object
   * @return BlobFlags object with the given parameters if the blobId is
   *         valid, otherwise null
   */
  private BlobFlags createNewBlobFlags(long lBlobId, int intWidth, int intHeight) {
    if (lBlobId < 1) {
      log(Mate1ImageLog.LOG.ERROR, Mate1ImageLog.ACTION.WRITE,
          "ImageM1DAO::createNewBlobFlags - cannot create a BlobFlags object. The blob id '" + lBlobId + "' is invalid");
      return null;
    }

    BlobFlags blobFlags = new BlobFlags();
    blobFlags.setBlobBadQualityFlag(false);
    blobFlags.setBlobBlocks(null);
    blobFlags.setBlobCorruptFlag(false);
    blobFlags.setBlobHeight(intHeight);
    blobFlags.setBlobId(lBlobId);
    // Times are stored in seconds. New blobs start as "new", which convertStatus reports as
    // PENDING.
    blobFlags.setBlobPostedTime(System.currentTimeMillis() / 1000);
    blobFlags.setBlobRatingHot("unrated");
    blobFlags.setBlobRatingQuality(false);
    blobFlags.setBlobRatingSexy("unrated");
    blobFlags.setBlobReviewedBy(0);
    blobFlags.setBlobReviewedTime(0L);
    blobFlags.setBlobStatus("new");
    blobFlags.setBlobWidth(intWidth);
    blobFlags.setCropBy(0);
    blobFlags.setCropFacesFound(false);
    blobFlags.setCropReviewedBy(0);
    blobFlags.setCropTime(0L);
    blobFlags.setCropType("uncropped");

    return blobFlags;
  }

  /**
   * Creates a new <code>imagesFlagsRevised</code> table row
   *
   * @param lProfileId
   *          The profile id that is attached to the image
   * @param strImageType
   *          The image type
   * @param blobFlags
   *          The blobFlag object to which the <code>imagesFlagsRevised</code>
   *          row is attached
   * @return The new ImagesFlagsRevised object if all parameters are valid,
   *         otherwise null
   */
  private ImagesFlagsRevised createNewImagesFlagsRevised(long lProfileId, String strImageType, BlobFlags blobFlags) {
    if (lProfileId < 1 || strImageType == null || blobFlags == null) {
      log(Mate1ImageLog.LOG.ERROR, Mate1ImageLog.ACTION.WRITE,
          "ImageM1DAO::createNewImagesFlagsRevised - cannot create a ImagesFlagsRevised object. One of the provided parameters is invalid: " + "\nprofile id: "
              + lProfileId + "\nimage type: " + strImageType + "\nblob flags: " + blobFlags);
      return null;
    }
    ImagesFlagsRevised ifr = new ImagesFlagsRevised();
    ifr.setBlobFlags(blobFlags);
    ifr.setBlobId(blobFlags.getBlobId());
    // 0 marks the row as live and never favourited. Posted time is in seconds.
    ifr.setImageDeletedTime(0L);
    ifr.setImageFavoriteTime(0L);
    ifr.setImagePostedTime(System.currentTimeMillis() / 1000);
    ifr.setImagesCaptions(null);
    ifr.setImageType(strImageType);
    ifr.setUserId(lProfileId);

    return ifr;
  }

  /**
   * Deletes an image from the image_flags_revised table. This is a soft delete
   * since the image is just flagged as deleted in the database. The update
   * happens in the <code>image_flags_revised</code> table
   *
   * @param lImageInstanceId
   *          The image_id in the image_flags_revised table that is to be
   *          deleted
   * @return The ImagesFlagsRevised object that has been deleted
   * @throws HibernateException
   * @throws IllegalArgumentException
   */
  public ImagesFlagsRevised deleteImageInstance(long lImageInstanceId) throws HibernateException, IllegalArgumentException {
    ImagesFlagsRevised imagesFlagsRevised = (ImagesFlagsRevised) getById(ImagesFlagsRevised.class, lImageInstanceId);
    if (imagesFlagsRevised == null) {
      log(Mate1ImageLog.LOG.ERROR, Mate1ImageLog.ACTION.WRITE,
          "ImageDAO::deleteImageInstance - Unable to find imageFlagsRevised with image id " + lImageInstanceId + " to be deleted");
      // A missing id is reported as a HibernateException, not by returning null.
      throw new HibernateException("No ImagesFlagsRevised object with ID " + lImageInstanceId + " found in the database");
    }
    // Soft delete: the row is stamped with the current time in seconds. Every gallery and
    // main-image query filters on ImageDeletedTime=0, so the row disappears from them, and convert
    // reports it as DELETED.
    imagesFlagsRevised.setImageDeletedTime(System.currentTimeMillis() / 1000);
    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.MASTER);
    HibernateQueryUtil.saveOrUpdate(imagesFlagsRevised, session);

    return imagesFlagsRevised;
  }

  /**
   * Returns a blob checksum object that matches the input checksum and the
   * imageType (normal or attachment)
   *
   * @param strChecksum
   *          The checksum to be searched in the database
   * @param imageType
   *          The image type
   * @return the blob checksum object that matches the given checksum string and
   *         image type
   * @throws HibernateException
   * @throws IllegalArgumentException
   * @throws NonUniqueResultException
   */
  private BlobChecksums getBlobChecksumsByChecksum(String strChecksum, ImageType imageType) throws HibernateException, IllegalArgumentException,
      NonUniqueResultException {
    ExceptionUtil.checkForNull(strChecksum);

    Session session = ConfigurationUtil.getSession(BlobChecksums.class, ServerType.SLAVE);
    Query query = session.createQuery("FROM BlobChecksums WHERE Checksum=UNHEX(:checksum) AND Attachment=:attached");

    // A null image type is looked up as a non-attachment.
    if (imageType != null && imageType.equals(ImageType.ATTACHMENT))
      query.setBoolean("attached", true);
    else
      query.setBoolean("attached", false);

    query.setString("checksum", strChecksum);
    // Cache is bypassed so a checksum inserted moments ago is not missed because of a stale cached
    // miss.
    query.setCacheMode(CacheMode.IGNORE);

    BlobChecksums blobChecksum = HibernateQueryUtil.uniqueResult(BlobChecksums.class, session, query);
    return blobChecksum;
  }

  /**
   * Get a BlobFlags object based on a blobId
   *
   * @param lBlobId
   *          The blob Id in the <code>blob_flags</code> table to be searched
   * @return The blob flag that matches this <code>lBlobId</code> otherwise null
   * @throws HibernateException
   * @throws NonUniqueResultException
   */
  private BlobFlags getBlobFlagsByBlobId(long lBlobId) throws HibernateException, NonUniqueResultException {
    Session session = ConfigurationUtil.getSession(BlobFlags.class, ServerType.SLAVE);
    Query query = session.createQuery("FROM BlobFlags WHERE BlobId=:id");
    query.setLong("id", lBlobId);

    BlobFlags blobFlags = HibernateQueryUtil.uniqueResult(BlobFlags.class, session, query);
    return blobFlags;
  }

  public String getBlobStatusFromImageId(long lImageId) {
    Session session = ConfigurationUtil.getSession(BlobFlags.class, ServerType.SLAVE);
    // Takes an image instance id and returns the status of the blob it points to.
    Query query = session.createQuery("SELECT b.BlobStatus from ImagesFlagsRevised i, " + "BlobFlags b WHERE b.BlobId=i.BlobId AND i.ImageId=:imageId");
    query.setLong("imageId", lImageId);
    return HibernateQueryUtil.uniqueResult(String.class, session, query);
  }

  /**
   * Returns the object with the Class type, classT, with the given object ID.
   * Image.class is read from the Blobs table and ImageInstance.class from the
   * ImagesFlagsRevised table; any other class is passed to the parent DAO.
   * @param classT The class type to match
   * @param lId The object ID of the object to be returned
   * @return The object with the Class type <code>classT</code> and the object ID of <code>lId</code>,
   * 					or null if it cannot be found or converted
   * @throws HibernateException
   * @throws IllegalArgumentException
   */
  @Override
  public <T extends AbstractIdObject> T getById(Class<T> classT, long lId) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(classT);
    // Image is served from the Blobs table and ImageInstance from ImagesFlagsRevised. Only
    // approved captions are used. Every other class is passed straight to the parent DAO.
    if (classT == Image.class) {
      classT = (Class<T>) Blobs.class;
      Blobs blob = (Blobs) super.getById(classT, lId);
      Image image = convert(blob);
      return (T) image;
    } else if (classT == ImageInstance.class) {
      classT = (Class<T>) ImagesFlagsRevised.class;
      ImagesFlagsRevised imagesFlagsRevised = (ImagesFlagsRevised) super.getById(classT, lId);
      if (imagesFlagsRevised == null) {
        log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.READ, "ImageDAO::getById - the ImageFlagRevised returned null for image Id " + lId);
        return null;
      } else {
        ImageInstance imageInstance = convert(imagesFlagsRevised);
        if (imageInstance == null) {
          log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.READ,
              "ImageDAO::getById - cannot convert ImageFlagRevised with image id " + imagesFlagsRevised.getImageId()
                  + " cannot be converted to an ImageInstance. The blobFlags might be null");
          return null;
        }
        return (T) imageInstance;
      }
    } else {
      return super.getById(classT, lId);
    }
  }

  @Override
  public <T extends AbstractIdObject> T getById(Class<T> classT, long lId, CacheMode cacheMode) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(classT);
    // Same mapping as getById(Class, long), with the cache mode passed on to the parent lookups.
    if (classT == Image.class) {
      classT = (Class<T>) Blobs.class;
      Blobs blob = (Blobs) super.getById(classT, lId, cacheMode);
      Image image = convert(blob);
      return (T) image;
    } else if (classT == ImageInstance.class) {
      classT = (Class<T>) ImagesFlagsRevised.class;
      ImagesFlagsRevised imagesFlagsRevised = (ImagesFlagsRevised) super.getById(classT, lId, cacheMode);
      if (imagesFlagsRevised == null) {
        log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.READ, "ImageDAO::getById - the ImageFlagRevised returned null for image Id " + lId);
        return null;
      } else {
        ImageInstance imageInstance = convert(imagesFlagsRevised);
        if (imageInstance == null) {
          log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.READ,
              "ImageDAO::getById - cannot convert ImageFlagRevised with image id " + imagesFlagsRevised.getImageId()
                  + " cannot be converted to an ImageInstance. The blobFlags might be null");
          return null;
        }
        return (T) imageInstance;
      }
    } else {
      return super.getById(classT, lId, cacheMode);
    }
  }

  /**
   * Gets all the image instance that has browse (PUBLIC or MAIN) flag.
   *
   * @param lProfileId
   *          The profileId of the user
   * @return A list of image instances that are available in the public gallery
   */
  public List<ImageInstance> getGalleryImageInstances(long lProfileId) throws HibernateException {
    return getPublicGalleryImageInstances(lProfileId, false, false);
  }

  public List<ImageInstance> getPublicGalleryImageInstances(long lProfileId, boolean boolIsAddEditPhoto) throws HibernateException {
    return getPublicGalleryImageInstances(lProfileId, boolIsAddEditPhoto, false);
  }

  /**
   * Gets the image data for the specified image ID. If the ID is not valid,
   * null is returned.
   *
   * @param lImageId
   *          The image ID to be retrieved
   * @return InputStream object that can be read for the image data
   * @throws SQLException
   */
  public InputStream getImage(long lImageId) throws HibernateException, IllegalArgumentException, SQLException {
    // Returns null when no blob has this id. A failure to open the stream is rethrown as
    // SQLException.
    Image image = getById(Image.class, lImageId);
    if (image == null) {
      return null;
    }
    Blob blob = image.getImage();
    try {
      InputStream inputStream = blob.getBinaryStream();
      return inputStream;
    } catch (Exception e) {
      m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
      throw new SQLException(e);
    }
  }

  /**
   * Returns the image width and the height
   *
   * @param lImageId
   *          The blobId of the image to be searched on
   * @return Pair with the first column & second column containing
   *         <code>BlobWidth</code> and <code>BLobHeight</code> respectively
   * @throws HibernateException
   */
  public Pair<Integer, Integer> getImageDimension(long lImageId) throws HibernateException {
    // (0, 0) is returned when the blob has no flags row or the row does not hold two columns.
    Pair<Integer, Integer> pair = new Pair<Integer, Integer>(0, 0);
    Session session = ConfigurationUtil.getSession(BlobFlags.class, ServerType.SLAVE);
    Query query = session.createQuery("SELECT BlobWidth, BlobHeight FROM BlobFlags WHERE BlobId=:imageId");
    query.setLong("imageId", lImageId);

    List<Object[]> arrayObjects = HibernateQueryUtil.list(Object[].class, session, query);
    if (!arrayObjects.isEmpty()) {
      if (arrayObjects.get(0).length == 2) {
        pair.setFirst((Integer) arrayObjects.get(0)[0]);
        pair.setSecond((Integer) arrayObjects.get(0)[1]);
      } else
        m_logger.fine("ImageDAO did not find 2 dimensions in the result. Object result length is " + arrayObjects.get(0).length);
    } else {
      m_logger.fine("ImageDAO did not find any result");
    }
    return pair;
  }

  public ImagesFlagsRevised getImageFlagRevisedByProfileIdAndImageId(long lProfileId, long lImageId, ImageType imageType)
      throws HibernateException, IllegalArgumentException, NonUniqueResultException {
    // image types are stored in lower case
    ExceptionUtil.checkForNull(imageType);
    String strImageType = imageType.toString().toLowerCase();
    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
    // Only live rows (deleted time 0) are matched. The newest one is kept, and the single-row
    // limit means duplicates never raise NonUniqueResultException. lImageId is compared against
    // BlobId.
    Query query = session.createQuery(
        "FROM ImagesFlagsRevised WHERE UserId=:profile_id AND BlobId=:blobId AND " + "ImageType=:imageType AND ImageDeletedTime=:deleted_time ORDER BY ImagePostedTime DESC");
    query.setLong("blobId", lImageId);
    // 0 in ImageDeletedTime marks a row that has not been deleted.
    query.setLong("deleted_time", 0);
    query.setLong("profile_id", lProfileId);
    query.setString("imageType", strImageType);
    query.setMaxResults(1);

    ImagesFlagsRevised imageFlagsRevised = HibernateQueryUtil.uniqueResult(ImagesFlagsRevised.class, session, query);
    return imageFlagsRevised;
  }

  /**
   * Returns a list of BlobIds that a particular profile has
   *
   * @param lProfileId
   *          the profileId to be searched for
   * @return list of BlobiIds for the profile
   * @throws HibernateException
   */
  public List<Long> getImageIdsByProfileId(long lProfileId) throws HibernateException {
    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
    Query query = session.createQuery("SELECT BlobId FROM ImagesFlagsRevised WHERE UserId=:userId");
    query.setLong("userId", lProfileId);
    // Includes deleted rows and every image type. The cached result can lag behind new uploads
    // until the cache entry expires.
    query.setCacheable(true);
    query.setCacheRegion("IMAGE_3600_SEC");

    List<Long> list = HibernateQueryUtil.list(Long.class, session, query);
    return list;
  }

  /**
   * Get ImageInformation for a particular image id
   *
   * @param lBlobId
   *          The image Id to be searched
   * @return ImageInformation object matching the image id property Otherwise
   *         null
   */
  public ImageInformation getImageInformationByImageId(long lBlobId) throws HibernateException {
    Session session = ConfigurationUtil.getSession(BlobFlags.class, ServerType.SLAVE);
    Query query = session.createQuery("FROM BlobFlags WHERE BlobId=:id");
    query.setLong("id", lBlobId);

    BlobFlags blobFlags = HibernateQueryUtil.uniqueResult(BlobFlags.class, session, query);
    // Null when no flags row exists for this blob id.
    final ImageInformation imageInformation = convert(blobFlags);

    return imageInformation;
  }

  /**
   * Gets the total number of image instances the user has. This function is
   * particularly for quicker profile gallery count because it doesn't return
   * all different gallery imageInstances.
   *
   * @param lProfileId
   *          The profileId of the profile to be searched
   * @return The number of gallery images the profile has. If none found, return
   *         0
   * @throws HibernateException
   */
  public int getPublicGalleryImageInstanceCount(long lProfileId) throws HibernateException {
    return getPublicGalleryImageInstanceCount(lProfileId, false);
  }

  public int getPublicGalleryImageInstanceCount(long lProfileId, boolean bAllImages) throws HibernateException {
    Set<String> setBlobStatus = new HashSet<String>();
    setBlobStatus.add("main");
    setBlobStatus.add("public");
    // Also counts images still awaiting review ("new"), which matches the add/edit photo listing.
    if (bAllImages)
      setBlobStatus.add("new");

    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
    Query query = session.createQuery("SELECT count(image_id) FROM ImagesFlagsRevised ifr, BlobFlags bf WHERE ifr.UserId=:userId and "
        + "ifr.ImageType='public' and ifr.ImageDeletedTime=0 and ifr.BlobId=bf.BlobId and " + "bf.BlobStatus in (:blobStatus) and bf.BlobBadQualityFlag=0 and "
        + "bf.BlobCorruptFlag=0 and bf.BlobRatingSexy in ('unrated', 'g', 'pg','r') and not exists (select BlobId from BlobBlocks bb "
        + "where bb.BlobId=ifr.BlobId and bb.UserId=ifr.UserId)");
    query.setLong("userId", lProfileId);
    query.setParameterList("blobStatus", setBlobStatus);
    query.setCacheable(true);
    query.setCacheRegion("IMAGE_3600_SEC");

    Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    if (lCount != null)
      return lCount.intValue();
    else
      return 0;
  }

  public List<ImageInstance> getPublicGalleryImageInstances(long lProfileId, boolean boolIsAddEditPhoto, boolean boolOrdered)
      throws HibernateException {
    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);

    Set<String> setBlobStatus = new HashSet<String>();
    setBlobStatus.add("main");
    setBlobStatus.add("public");
    if (boolIsAddEditPhoto)
      setBlobStatus.add("new");

    // These filters must stay the same as in getPublicGalleryImageInstanceCount, or the count and
    // the list will disagree.
    Query query = session.createQuery("SELECT ifr FROM ImagesFlagsRevised ifr, " + "BlobFlags bf WHERE ifr.UserId=:userId and ifr.ImageType='public' "
        + "and ifr.ImageDeletedTime=0 and ifr.BlobId=bf.BlobId and bf.BlobStatus in (:blobStatus) and "
        + "bf.BlobBadQualityFlag=0 and bf.BlobCorruptFlag=0 and bf.BlobRatingSexy in ('unrated', 'g', 'pg','r') and not exists (select BlobId from BlobBlocks bb "
        + "where bb.BlobId=ifr.BlobId and bb.UserId=ifr.UserId)" + (boolOrdered ? " order by ifr.BlobId desc" : ""));
    query.setLong("userId", lProfileId);
    query.setParameterList("blobStatus", setBlobStatus);
    query.setCacheable(true);
    query.setCacheRegion("IMAGE_60_SEC");

    List<ImagesFlagsRevised> list = HibernateQueryUtil.list(ImagesFlagsRevised.class, session, query);

    List<ImageInstance> listImInst = new ArrayList<ImageInstance>();
    for (ImagesFlagsRevised imagesFlagsRevised : list) {
      // In add/edit mode, any caption is shown, including unapproved ones. Otherwise only approved
      // captions are used. Entries can be null when a row's blob flags are missing.
      listImInst.add(convert(imagesFlagsRevised, !boolIsAddEditPhoto));
    }
    return listImInst;
  }

  /**
   * Timers are shared by every ImageDAO instance and record the duration of each lookup.
   */
  private static final Timer getMainImageIdTime = MetricsUtil.getTimer("getMainImageId_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

  /**
   * Searches for the main image object, if any
   *
   * @param lProfileId
   *          The profile Id to be searched for
   * @return The main imageFlagRevised of the profile if any, otherwise a
   *         placeholder object with blob id 0
   * @throws HibernateException
   */
  public ImagesFlagsRevised getMainImageId(long lProfileId) throws HibernateException {
    final TimerContext context = getMainImageIdTime.time();
    try {
      Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
      // Picks the most recently favourited main image. Ties fall back to the later review time,
      // then the later posting time.
      Query query = session.createQuery("FROM ImagesFlagsRevised ifr WHERE UserId=:profileId AND ImageDeletedTime=0 AND ImageType='public' AND "
          + "BlobFlags.BlobCorruptFlag = false AND BlobFlags.BlobBadQualityFlag = false AND BlobFlags.BlobStatus = 'main' " + "AND NOT EXISTS(from BlobBlocks bb where bb.BlobId=ifr.BlobId and bb.UserId=ifr.UserId)"
          + " ORDER BY ImageFavoriteTime DESC, BlobFlags.BlobReviewedTime DESC, ImagePostedTime DESC");
      query.setLong("profileId", lProfileId);
      query.setMaxResults(1);
      query.setCacheable(true);
      query.setCacheRegion("IMAGE_3600_SEC");

      ImagesFlagsRevised imagesFlagsRevised = HibernateQueryUtil.uniqueResult(ImagesFlagsRevised.class, session, query);
      // A missing main image yields a placeholder with blob id 0 instead of null, so callers can
      // always read getBlobId().
      if (imagesFlagsRevised == null) {
        imagesFlagsRevised = new ImagesFlagsRevised();
        imagesFlagsRevised.setUserId(lProfileId);
        imagesFlagsRevised.setBlobId(0L);
        imagesFlagsRevised.setImageFavoriteTime(0L);
      } else
        imagesFlagsRevised.setImageFavoriteTime(imagesFlagsRevised.getImageFavoriteTime() * 1000);
      return imagesFlagsRevised;
    } finally {
      context.stop();
    }
  }

  private static final Timer getMainImageIdFromListTime = MetricsUtil.getTimer("getMainImageIdFromList_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

  /**
   * Gets the main Image ID of the profiles in the list provided as the input
   * parameter. The order of the result does not follow the order of
   * <code>listProfileIds</code>, so the caller has to compare the user ids to
   * find the result of each profile.
   *
   * @param listProfileIds
   *          List of profileIDs to be matched
   * @return A list of <code>imagesFlagsRevised</code> objects. If a profile
   *         does not have a main image, a placeholder object with blob id 0 is
   *         added for it. If the size of <code>listProfileIDs</code> parameter
   *         is less than 1, an empty list is returned.
   * @throws HibernateException
   * @throws IllegalArgumentException
   *           if <code>listProfileIds</code> is null
   */

  public List<ImagesFlagsRevised> getMainImageIdFromList(List<Long> listProfileIds) throws HibernateException, IllegalArgumentException {
    final TimerContext context = getMainImageIdFromListTime.time();
    try {
      ExceptionUtil.checkForNull(listProfileIds);
      // Returns early because an empty list cannot be bound to the IN parameter.
      if (listProfileIds.size() < 1)
        return new ArrayList<ImagesFlagsRevised>();

      Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
      // Unlike getMainImageId, this accepts any image type except 'attachment'.
      Query query = session.createQuery("FROM ImagesFlagsRevised ifr1 WHERE ifr1.UserId IN (:ids) AND ifr1.ImageDeletedTime=0 AND ifr1.ImageType != 'attachment' AND "
              + "ifr1.BlobFlags.BlobCorruptFlag = false AND ifr1.BlobFlags.BlobBadQualityFlag = false AND "
              + "ifr1.BlobFlags.BlobStatus = 'main' AND NOT EXISTS(from BlobBlocks bb where bb.BlobId=ifr1.BlobId and bb.UserId=ifr1.UserId) AND "
              + "ifr1.ImageFavoriteTime * 4294967296 + ifr1.ImagePostedTime = (SELECT MAX(ifr2.ImageFavoriteTime * 4294967296 + ifr2.ImagePostedTime) "
              + "FROM ImagesFlagsRevised ifr2 WHERE ifr1.UserId = ifr2.UserId AND ifr2.ImageDeletedTime=0 AND ifr2.ImageType != 'attachment' AND "
              + "ifr2.BlobFlags.BlobCorruptFlag = false AND ifr2.BlobFlags.BlobBadQualityFlag = false AND "
              + "ifr2.BlobFlags.BlobStatus = 'main' AND NOT EXISTS(from BlobBlocks bb2 where bb2.BlobId=ifr2.BlobId and bb2.UserId=ifr2.UserId))");
      query.setParameterList("ids", listProfileIds);

      List<ImagesFlagsRevised> listImagesFlagsRevised = HibernateQueryUtil.list(ImagesFlagsRevised.class, session, query);
      for (ImagesFlagsRevised ifr : listImagesFlagsRevised) {
        // Favourite time is converted from seconds to milliseconds on the returned objects.
        // Placeholders keep 0.
        ifr.setImageFavoriteTime(ifr.getImageFavoriteTime() * 1000);
      }

      List<ImagesFlagsRevised> listIFRDummies = new ArrayList<ImagesFlagsRevised>();
      // Adds one placeholder, with blob id 0 and favourite time 0, for every requested profile
      // that has no match. A profile id listed twice that has no match gets two placeholders.
      // Placeholders are not persisted.
      for (long lProfileId : listProfileIds) {
        boolean boolFound = false;
        for (ImagesFlagsRevised ifr : listImagesFlagsRevised) {
          if (lProfileId == ifr.getUserId()) {
            boolFound = true;
            break;
          }
        }
        if (!boolFound) {
          ImagesFlagsRevised ifrNew = new ImagesFlagsRevised();
          ifrNew.setUserId(lProfileId);
          ifrNew.setBlobId(0L);
          ifrNew.setImageFavoriteTime(0L);
          listIFRDummies.add(ifrNew);
        }
      }
      listImagesFlagsRevised.addAll(listIFRDummies);
      return listImagesFlagsRevised;
    } finally {
      context.stop();
    }
  }

  /**
   * Returns the reason why an image has been rejected by the image reviewer. It
   * maps each reasons to an enum ImageReasonRejected
   *
   * @param blobFlags
   *          The blobFlag to be analyzed
   * @return The reason why the image has been rejected: inappropriate
   *         (blacklisted or blocked), illegal, or corrupt. If none of the above
   *         conditions satisfy return 'not rejected'. Null if
   *         <code>blobFlags</code> is null
   */
  private ImageReasonRejected getReasonRejected(BlobFlags blobFlags) {
    if (blobFlags == null)
      return null;
    String strSexy = blobFlags.getBlobRatingSexy();
    boolean boolCorrupt = blobFlags.getBlobCorruptFlag();

    // Order gives precedence. A blacklisted or blocked status wins over an illegal rating, which
    // wins over the corrupt flag.
    if (blobFlags.getBlobStatus().equals("blacklisted") || blobFlags.getBlobStatus().equals("blocked"))
      return ImageReasonRejected.INAPPROPRIATE;
    else if (strSexy.equals("illegal"))
      return ImageReasonRejected.ILLEGAL;
    else if (boolCorrupt)
      return ImageReasonRejected.CORRUPT;
    return ImageReasonRejected.NOT_REJECTED;
  }

  /**
   * Converts a hot rating of the Main Website to an Attractiveness value
   *
   * @param strHotRating
   *          The hot rating to be converted
   * @return Converted hot rating to the attractiveness class
   */
  private Attractiveness hotRatingToAttractiveness(String strHotRating) {
    if (strHotRating == null) {
      log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.OTHER, "ImageM1DAO::hotRatingToAttractiveness - the hot rating is null . Setting attractiveness to UNRATED");
      return Attractiveness.UNRATED;
    }
    // The mapping is shifted one step: "ugly" becomes AVERAGE and "average" becomes ATTRACTIVE.
    // isAttractive relies on the raw strings 'hot' and 'average', not on these enum values.
    if (strHotRating.equals("ugly"))
      return Attractiveness.AVERAGE;
    else if (strHotRating.equals("average"))
      return Attractiveness.ATTRACTIVE;
    else if (strHotRating.equals("unrated"))
      return Attractiveness.UNRATED;
    else if (strHotRating.equals("hot"))
      return Attractiveness.HOT;
    else {
      log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.OTHER,
          "ImageM1DAO::hotRatingToAttractiveness - the hot rating is not a valid rating: '" + strHotRating + "'. Setting attractiveness to UNRATED");
      return Attractiveness.UNRATED;
    }
  }

  /**
   * Checks to see if the profile has at least one image that is reviewed as
   * average or higher
   *
   * @param lProfileId
   *          The input profile ID to be checked
   * @return true if the profile ID has at least one average rated photo or
   *         better false otherwise
   * @throws HibernateException
   */
  public boolean isAttractive(long lProfileId) throws HibernateException {
    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
    // "hot" and "average" are the two ratings counted as attractive. Blocked, deleted, corrupt and
    // bad-quality images never count.
    Query query = session.createQuery("SELECT BlobId FROM ImagesFlagsRevised WHERE UserId=:profileId AND "
        + "ImageDeletedTime=0 AND isBlocked = false AND BlobFlags.BlobBadQualityFlag = false AND BlobFlags.BlobCorruptFlag = false AND "
        + "BlobFlags.BlobStatus IN ('public', 'private', 'main', 'attachment') AND (BlobFlags.BlobRatingHot='hot' OR "
        + "BlobFlags.BlobRatingHot='average')");
    query.setLong("profileId", lProfileId);
    query.setMaxResults(1);
    query.setCacheable(true);
    query.setCacheRegion("IMAGE_3600_SEC");

    Long lBlobId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    return (lBlobId != null);
  }

  /**
   * Returns true if the profile has at least one pending image in its gallery
   *
   * @param lProfileId
   *          The profile Id to be checked
   * @return true if the profile has at least one image that is pending approval
   * @throws HibernateException
   */
  public boolean hasPendingImage(long lProfileId) throws HibernateException {
    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
    // Any image type counts. "new" and "review" are the statuses convertStatus reports as PENDING
    // and MANAGERIAL_REVIEW.
    Query query = session.createQuery("SELECT ifr.ImageId FROM ImagesFlagsRevised ifr, BlobFlags bf WHERE ifr.UserId=:profileId AND "
        + "ifr.ImageDeletedTime=0 AND ifr.BlobId=bf.BlobId AND bf.BlobStatus IN ('new', 'review')");

    query.setLong("profileId", lProfileId);
    query.setMaxResults(1);

    Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    return (lId != null);
  }

  public boolean hasPublicPendingImage(long lProfileId) throws HibernateException {
    Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
    // Same check limited to public images. The result is cached, so it can lag behind new uploads.
    Query query = session.createQuery(
        "SELECT ifr.ImageId FROM ImagesFlagsRevised ifr, " + "BlobFlags bf WHERE ifr.UserId=:profileId AND ifr.ImageDeletedTime=0 AND ifr.ImageType='public' AND "
            + "ifr.BlobId=bf.BlobId AND bf.BlobStatus IN ('new', 'review')");

    query.setLong("profileId", lProfileId);
    query.setMaxResults(1);
    query.setCacheable(true);
    query.setCacheRegion("IMAGE_3600_SEC");

    Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    return (lId != null);
  }

  /**
   * Logs a message to the <code>Mate1ImageLog</code> database
   *
   * @param level
   *          The logger level of this message
   * @param action
   *          The action to which the logging is made
   * @param strMessage
   *          The message that is to be logged
   */
  private void log(Mate1ImageLog.LOG level, Mate1ImageLog.ACTION action, String strMessage) {
    // A null message is dropped. A failure to save the log row is only written to m_logger and
    // never reaches the caller.
    if (strMessage == null)
      return;
    Mate1ImageLog logger = new Mate1ImageLog();
    logger.setAction(action.toString());
    logger.setMessageType(level.toString());
    logger.setMessage(strMessage);

    try {
      save(logger);
    } catch (Exception e) {
      m_logger.fine("Cannot save error to Mate1ImageLog: \n" + ExceptionUtil.getMessageAndStackTrace(e, true));
    }
  }

  /**
   * Uses the public gallery count without "new" images, so images still awaiting review do not
   * count.
   */
  public boolean profileHasImages(long lProfileId) throws HibernateException {
    // true if the profile has at least one public gallery image
    return getPublicGalleryImageInstanceCount(lProfileId) > 0;
  }

  /**
   * Save an ImageCaption to the image_captions table
   *
   * @param imageInstance
   *          The imageInstance object containing the caption in string format
   * @return true if the imageCaptions object has been saved successfully, false
   *         otherwise
   * @throws IllegalArgumentException
   * @throws HibernateException
   */
  public boolean saveCaption(ImageInstance imageInstance) throws IllegalArgumentException, HibernateException {
    ExceptionUtil.checkForNull(imageInstance);
    ImagesCaptions imagesCaptions = convert(imageInstance);

    boolean boolReturnStatus = false;
    Session session = ConfigurationUtil.getSession(ImagesCaptions.class, ServerType.MASTER);
    Transaction transaction = null;
    try {
      // A HibernateException is rolled back and reported as false, not rethrown.
      transaction = session.beginTransaction();
      session.save(imagesCaptions);
      transaction.commit();
      boolReturnStatus = true;
    } catch (HibernateException e) {
      if (transaction != null)
        transaction.rollback();
      boolReturnStatus = false;
    } finally {
      if (session.isOpen())
        session.close();
    }

    return boolReturnStatus;
  }

  /**
   * Converts the sexiness of a blobFlags object to an actual Rating object
   *
   * @param strSexy
   *          The String value of the image sexiness
   * @return The Rating of the image
   */
  private Rating sexyRatingToRating(String strSexy) {
    if (strSexy == null) {
      log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.OTHER, "ImageDAO::sexyRatingToRating - the sexiness rating is null + . Defaulting to rating UNRATED");
      return Rating.UNRATED;
    }
    if (strSexy.equals("unrated"))
      return Rating.UNRATED;
    else if (strSexy.equals("g"))
      return Rating.G;
    else if (strSexy.equals("pg"))
      return Rating.PG;
    else if (strSexy.equals("r"))
      return Rating.R;
    // illegal is also mapped to R
    else if (strSexy.equals("illegal"))
      return Rating.R;
    else {
      log(Mate1ImageLog.LOG.WARNING, Mate1ImageLog.ACTION.OTHER,
          "ImageDAO::sexyRatingToRating - the sexiness rating is not valid: " + strSexy + ". Setting rating to UNRATED");
      return Rating.UNRATED;
    }
  }

  /**
   * Updates various tables that are pointing to an invalid blob id to point to
   * a new blob Id
   *
   * @param session
   *          The hibernate session to be used to host the query
   * @param lInvalidBlobId
   *          The invalid blob id to be replaced
   * @param lNewBlobId
   *          The new blob id to be replaced in place of the invalid blob id
   * @param classT
   *          The class type that needs this fixing
   * @throws HibernateException
   */
  private <T extends AbstractIdObject> void updateTableBlobId(Session session, long lInvalidBlobId, long lNewBlobId, Class<T> classT)
      throws HibernateException {
    // A bulk HQL update on the entity named by ProxyHelper. It runs inside the caller's session
    // and transaction and bypasses entities already loaded in that session.
    Query query = session.createQuery("UPDATE " + ProxyHelper.getSimpleName(classT) + " SET BlobId=:newBlobId WHERE " + "BlobId=:invalidId");
    query.setLong("newBlobId", lNewBlobId);
    query.setLong("invalidId", lInvalidBlobId);
    query.executeUpdate();
  }
}
