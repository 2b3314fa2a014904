// Stand-in for the Adobe AIR runtime's extension interface: the runtime (the host program) loads
// an extension by this type. Not the runtime's code; written from this project's callers.
package com.adobe.fre;

public interface FREExtension {

	void initialize();

	FREContext createContext(String extId);

	void dispose();
}
