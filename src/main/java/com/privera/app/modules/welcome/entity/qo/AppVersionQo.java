/*
 * Empty query object posted as the version check request body; it holds no fields.
 */
package com.privera.app.modules.welcome.entity.qo;

public class AppVersionQo {
}
