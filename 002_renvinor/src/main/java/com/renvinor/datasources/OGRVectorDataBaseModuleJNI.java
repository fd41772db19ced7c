/*
 * Declares an empty public class with no fields, methods or native entry points.
 */
package com.renvinor.datasources;

public class OGRVectorDataBaseModuleJNI {

}
