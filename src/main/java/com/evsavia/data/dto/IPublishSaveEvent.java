/*
 * Implemented by objects that can publish a save event.
 */
package com.evsavia.data.dto;

public interface IPublishSaveEvent {

    void publishSaveEvent();
}
