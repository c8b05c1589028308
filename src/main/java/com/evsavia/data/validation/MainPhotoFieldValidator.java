package com.evsavia.data.validation;

import com.evsavia.data.dao.ImageDAO;
import com.evsavia.data.dto.image.ImageType;
import com.evsavia.data.dto.m1.images.ImagesFlagsRevised;
import com.evsavia.data.dto.profile.Profile;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.log4j.Logger;

/**
 * Validates that the value of mainPhotoId is either <= 1 or the ID of a revised main image
 * associated to the predefined profile.
 * 
 */
public class MainPhotoFieldValidator implements ConstraintValidator<ValidMainPhotoId, Profile> {

    /** The designated property name of the field in the Profile class that this validator validates. */
    private static final String PROPERTY = "m_lMainImageId";

    /** The validation error message. */
    private String m_strErrorMessage;

    /** The logger. */
    protected Logger m_logger = Logger.getLogger(getClass().getName());

    /** The DAO through which we access the image data. */
    private ImageDAO m_imageDAO;

    /**
     * Creates an instance of this FieldValidator.
     * 
     */
    public MainPhotoFieldValidator() {
        m_imageDAO = new ImageDAO();
    }

    @Override
    public boolean isValid(Profile profile, ConstraintValidatorContext context) {
        boolean isValid = validateMainPhoto(profile);
        if (!isValid) {
            // The violation is attached to m_lMainImageId, not to the profile as a whole.
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
        }
        return isValid;
    }

    /**
     * Returns true without any lookup for IDs of 1 or less, including 0 and negatives. Otherwise
     * the image must be a PUBLIC image of this profile whose status is "main".
     */
    protected boolean validateMainPhoto(Profile profile) {

        long lImageId = profile.getMainImageId();

        if (lImageId <= 1) return true;

        ImagesFlagsRevised imagesFlagsRevised = null;
        // Any exception from the lookup is logged and counted as invalid, so a failed lookup
        // rejects the profile.
        try {
            imagesFlagsRevised = m_imageDAO
                    .getImageFlagRevisedByProfileIdAndImageId(profile.getId(), lImageId, ImageType.PUBLIC);
        } catch (Exception e) {
            m_logger.error("ImagesFlagsRevised cannot be retrieved for image " + lImageId, e);
            return false;
        }

        if (null == imagesFlagsRevised) {
            return false;
        } else if (imagesFlagsRevised.getBlobFlags().getBlobStatus().equalsIgnoreCase("main")) {
            return true;
        } else {
            m_logger.info("The image cannot be set as main image");
            return false;
        }
    }

    @Override
    public void initialize(ValidMainPhotoId annotation) {
        m_strErrorMessage = annotation.message();
    }

}
