package com.evsavia.data.dto.banner;

import com.evsavia.data.dto.group.AbstractGroup;

import java.io.Serializable;
import java.util.Set;

/**
 * Provides ability to set "weight" of grouped banners.
 *
 */
public class BannerGroup extends AbstractGroup implements Serializable {

	/**
	 * Adds weight and three banner sets on top of AbstractGroup. The weight starts at 0 until
	 * setWeight is called.
	 */
	private static final long serialVersionUID = 7104078440388573955L;

	/**
     * integer value indicating the relative weight of this group
     */
    protected int m_intWeight;
    
    /**
     * The three banner sets start as null, not empty, so callers must check for null before
     * iterating.
     */
    protected Set<BannerHomeImage> m_setBannerHomeImage = null;
    protected Set<BannerHomeText> m_setBannerHomeText = null;
    protected Set<BannerTop> m_setBannerTop = null;

   
    /**
     * Create a group object without a key 
     */
    public BannerGroup() {
        super();
    }
    
    /**
     * Return the weight of this group
     * @return weight as int
     */
    public int getWeight() {
        return m_intWeight;
    }
    /**
     * Set the weight of this group
     * @param intWeight
     */
    public void setWeight(int intWeight) {
        m_intWeight = intWeight;
    }
    
 // expose the Set<tt>BannerHomeImage</tt> implementation 
    public Set<BannerHomeImage> getBannerHomeImage() {
        // Returns the stored set itself, so adding to or removing from it changes this group
        // directly.
        return m_setBannerHomeImage;
    }
    public void setBannerHomeImage(Set<BannerHomeImage> bannerHomeImage) {
        m_setBannerHomeImage = bannerHomeImage;
    }

 // expose the Set<tt>BannerHomeText</tt> implementation 
    public Set<BannerHomeText> getBannerHomeText() {
        return m_setBannerHomeText;
    }
    public void setBannerHomeText(Set<BannerHomeText> bannerHomeText) {
        m_setBannerHomeText = bannerHomeText;
    }

 // expose the Set<tt>BannerTop</tt> implementation 
    public Set<BannerTop> getBannerTop() {
        return m_setBannerTop;
    }
    public void setBannerTop(Set<BannerTop> bannerTop) {
        m_setBannerTop = bannerTop;
    }

}
