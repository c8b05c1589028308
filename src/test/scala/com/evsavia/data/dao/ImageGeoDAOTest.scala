/*
 * Exercises ImageDAO, ThumbnailSizeDAO and GeoDAO by saving rows, mostly through ObjectDAO, and
 * reading them back through the lookup methods. Profiles and test cities come from the
 * ProfileDAOTest helpers. Names, checksums and codes that lookups must find carry a clock-derived
 * suffix, so rows left by earlier runs do not match. The image test depends on its order: the
 * gallery count is checked before the blob is marked main, after that, and again after a block is
 * saved.
 */
package com.evsavia.data.dao

import com.evsavia.data.dto.geo.{City, Country, PostalCode, Region}
import com.evsavia.data.dto.geoip.IpBlock
import com.evsavia.data.dto.image.{ImageType, ThumbnailSize}
import com.evsavia.data.dto.location.Ip2Location
import com.evsavia.data.dto.m1.images.{BlobBlocks, BlobFlags, ImagesFlagsRevised}
import org.apache.commons.io.IOUtils
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

/** Images with their flags and blocks, thumbnail sizes and the geo lookups. */
class ImageGeoDAOTest {
  import ProfileDAOTest._

  @Test def anImageIsStoredWithItsFlagsAndABlockHidesIt(): Unit = {
    val p = saved(3, 2, city())
    val images = new ImageDAO
    // Formatting the nanosecond clock as 32 zero-padded hex digits gives a checksum that differs
    // on each run, so the first add below is not taken as a repeat.
    val sum = "%032x".format(System.nanoTime)
    val bytes = "h9 image".getBytes
    val added = images.addAndGetImage(sum, ImageType.PUBLIC, 40, 30, p.getId, bytes, bytes, bytes)
    val blob = added.getKey.m_imagesFlagsRevised.getBlobId
    // The Boolean beside the stored record is false for the first add of a checksum and true when
    // the same checksum is added again.
    assertEquals((false, true), (added.getValue.booleanValue, images.addImage(sum, ImageType.PUBLIC, 40, 30, p.getId, bytes, bytes, bytes).getValue.booleanValue))
    assertEquals(("h9 image", 40, 30), (IOUtils.toString(images.getImage(blob)), images.getImageDimension(blob).getFirst.intValue, images.getImageDimension(blob).getSecond.intValue))
    // A freshly added image is not counted in the public gallery; setting its blob status to main
    // makes it count and makes it the main image.
    assertEquals(0, images.getPublicGalleryImageInstanceCount(p.getId))
    val flags = images.getById(classOf[BlobFlags], blob); flags.setBlobStatus("main"); ObjectDAO.update(flags)
    assertEquals((1, blob), (images.getPublicGalleryImageInstanceCount(p.getId), images.getMainImageId(p.getId).getBlobId))
    // A BlobBlocks row for the blob and its owner takes it out of the gallery count again and sets
    // isBlocked on its image flags.
    val block = new BlobBlocks; block.setBlobId(blob); block.setUserId(p.getId); ObjectDAO.save(block)
    assertEquals(0, images.getPublicGalleryImageInstanceCount(p.getId))
    assertTrue(images.getById(classOf[ImagesFlagsRevised], added.getKey.m_imagesFlagsRevised.getImageId).getIsBlocked)
    val size = new ThumbnailSize; size.setName("h9size" + nano); size.setX(60); size.setY(80); ObjectDAO.save(size)
    assertEquals(80, new ThumbnailSizeDAO().getByName(size.getName).getY.intValue)
  }

  @Test def countriesRegionsCitiesPostalCodesAndIpsAreLookedUp(): Unit = {
    val geo = { dao; new GeoDAO }
    val n = nano
    val country = new Country; country.setName("h9land" + n); country.setAbbreviation("q" + n); country.setIso3166_1("Q" + n); ObjectDAO.save(country)
    val region = new Region; region.setName("h9 region"); region.setAbbreviation("h9r"); region.setCountryId(country.getId); ObjectDAO.save(region)
    // A latitude particular to the run: for n ending in 345 it is -40.345, so the coordinate
    // lookup lands on this city.
    val lat = -40 - n % 1000 / 1000.0
    val city = new City; city.setName("h9city" + n); city.setCountryId(country.getId); city.setRegionId(region.getId); city.setLatitude(lat); city.setLongitude(-140)
    ObjectDAO.save(city)
    val code = new PostalCode; code.setPostalCode("H9" + n); code.setCountryId(country.getId); code.setRegionId(region.getId); code.setCityId(city.getId)
    ObjectDAO.save(code)
    // The ISO lookup gets the lowercase abbreviation and the abbreviation lookup gets the
    // uppercase ISO code, so both must match regardless of case; the region lookup below likewise
    // uses H9R for h9r.
    assertEquals(List.fill(3)(country.getId), List(geo.getCountryByIsoCountryCode("q" + n), geo.getCountryByAbbreviation("Q" + n), geo.getCountryByName(country.getName)).map(_.getId))
    assertEquals((region.getId, true), (geo.getRegionByAbbreviationAndCountryId("H9R", country.getId).getId, geo.isRegionInCountry(region.getId, country.getId)))
    assertEquals(city.getId, geo.getCityByNameAndIds(city.getName, country.getId, region.getId).getId)
    // Longitude comes first and is 0.01 off the stored -140, so the lookup must accept coordinates
    // near, not equal to, the stored ones.
    assertEquals(city.getId, geo.getCityByCoords(-140.01f, lat.toFloat).getId)
    assertEquals((city.getId, true), (geo.getPostalCodeByCountryIdRegionIdCityId(country.getId, region.getId, city.getId).getCityId, geo.postalCodeExistsInCountry("H9" + n, country.getId)))
    val ip = 167772160L + n % 16000000
    val location = new Ip2Location; location.setIpFrom(ip); location.setIpTo(ip + 255); location.setIspName("h9 isp"); location.setCountryCode("Q" + n)
    ObjectDAO.save(location)
    assertEquals("h9 isp", geo.getGeoInfoByIPAddress(Seq(24, 16, 8, 0).map(s => ip >> s & 255).mkString(".")).getIspName)
    val blocked = new IpBlock; blocked.setIsBlocked(true); blocked.setComment("h9" + n); ObjectDAO.save(blocked)
    assertTrue(geo.getIpBlocksByRangeType(true).asScala.exists(_.getComment == "h9" + n))
  }
}
