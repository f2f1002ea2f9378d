package org.evreza.fkm.facebook.model;

/**
 * The extended model interface for the Facebook service.
 *
 * @see FacebookModel
 */
public interface Facebook extends FacebookModel {
}
