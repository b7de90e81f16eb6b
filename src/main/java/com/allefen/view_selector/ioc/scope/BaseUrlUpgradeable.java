package com.allefen.view_selector.ioc.scope;

/** Takes the base URLs of the event that the selector chose. */
public interface BaseUrlUpgradeable {

  void updateBaseUrl(String copernicoApi, String copernicoSocket, String sportmaniacsApi, String privacyUrl, boolean multievent);
}
