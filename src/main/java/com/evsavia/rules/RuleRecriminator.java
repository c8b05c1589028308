package com.evsavia.rules;

import com.evsavia.data.dto.avro.RuleRecrimination;
import com.evsavia.data.events.EventDataAvro;
import com.evsavia.data.events.EventManagerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects why a rule run came out as it did (the subject assessed, its outcome, failure reasons,
 * free notes, the parameters it saw) and publishes it as a RULE_RECRIMINATION event. Every field
 * of the record is required, so unset ones go out empty.
 */
public class RuleRecriminator {

    private RuleRecrimination m_record = new RuleRecrimination();

    public RuleRecriminator() {
        m_record.setEvaluationTime(System.currentTimeMillis());
        m_record.setPublishTime(0L);
        m_record.setFailureReasons(new ArrayList<CharSequence>());
        m_record.setArbNotes(new ArrayList<CharSequence>());
        m_record.setRuleParams(new HashMap<CharSequence, CharSequence>());
        for (int i = 0; i < RuleRecrimination.SCHEMA$.getFields().size(); i++) {
            if (m_record.get(i) == null) {
                m_record.put(i, "");
            }
        }
    }

    /**
     * A recriminator for one subject of the parent's run: it starts with the parent's series,
     * campaign, link, visitor and rule parameters, and no outcome, reasons or notes.
     */
    public RuleRecriminator(RuleRecriminator parent) {
        this();
        RuleRecrimination p = parent.m_record;
        m_record.setSeries(p.getSeries());
        m_record.setCampaignId(p.getCampaignId());
        m_record.setLinkId(p.getLinkId());
        m_record.setProfileId(p.getProfileId());
        m_record.setMate1Uuid(p.getMate1Uuid());
        m_record.getRuleParams().putAll(p.getRuleParams());
    }

    public void addArbNote(String... strParts) {
        StringBuilder sb = new StringBuilder();
        for (String strPart : strParts) {
            sb.append(strPart);
        }
        m_record.getArbNotes().add(sb.toString());
    }

    public void addFailureReason(String strReason) {
        m_record.getFailureReasons().add(strReason);
    }

    public void extractRuleParams(RuleParam rp) {
        Map<String, String> map = rp.toMap();
        m_record.getRuleParams().putAll(map);
        if (map.containsKey("profile_id")) {
            m_record.setProfileId(map.get("profile_id"));
        }
    }

    public void mate1UUID(String strMate1UUID) {
        m_record.setMate1Uuid(strMate1UUID == null ? "" : strMate1UUID);
    }

    public void setCampaignId(long lCampaignId) {
        m_record.setCampaignId(Long.toString(lCampaignId));
    }

    public void setLinkId(long lLinkId) {
        m_record.setLinkId(Long.toString(lLinkId));
    }

    public void setSeries(String strSeries) {
        m_record.setSeries(strSeries == null ? "" : strSeries);
    }

    public void setSubject(long lSubject) {
        m_record.setSubject(Long.toString(lSubject));
    }

    public void setLazy(boolean boolLazy) {
        m_record.setLazy(Boolean.toString(boolLazy));
    }

    public void setOutcome(boolean boolOutcome) {
        m_record.setOutcome(Boolean.toString(boolOutcome));
    }

    public void setPixelType(String strPixelType) {
        m_record.setPixelType(strPixelType);
    }

    public void setRule(String strRule) {
        m_record.setRule(strRule == null ? "" : strRule);
    }

    public void setResolvedPixel(String strResolvedPixel) {
        m_record.setResolvedPixel(strResolvedPixel);
    }

    public void publishEvent() {
        m_record.setPublishTime(System.currentTimeMillis());
        EventManagerUtil.publish(new EventDataAvro(m_record, EventDataAvro.EventTypeAvro.RULE_RECRIMINATION));
    }
}
