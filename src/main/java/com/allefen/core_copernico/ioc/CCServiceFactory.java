package com.allefen.core_copernico.ioc;

/** The Copernico core services that the modules take. */
public interface CCServiceFactory {
}
