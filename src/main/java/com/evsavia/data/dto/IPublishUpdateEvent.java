/*
 * Implemented by objects that can publish an update event.
 */
package com.evsavia.data.dto;

public interface IPublishUpdateEvent {

    void publishUpdateEvent();
}
