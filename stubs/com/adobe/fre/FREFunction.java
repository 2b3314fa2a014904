// Stand-in for the Adobe AIR runtime's function interface: the runtime calls it by the name that
// FREContext.getFunctions() maps to it.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);
}
