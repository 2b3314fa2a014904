/*
 * Splits a comma-separated string from the AIR side into tags and sends them to the push service;
 * any failure is swallowed and null returned.
 */
package com.r2s.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.android.pushservice.PushManager;

import java.util.ArrayList;

public class SetTagsFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
 		try
 		{
 			ArrayList<String> tags = new ArrayList<String>();
 			
 			// split keeps spaces and drops trailing empty strings, so "a, b," gives "a" and " b".
 			String tagStrings = args[0].getAsString();
 			String[] tagsArray = tagStrings.split(",");
 			for (int i=0;i<tagsArray.length;i++)
 			{
 				tags.add(tagsArray[i]);
 			}
 			
 			PushManager.setTags(context.getActivity(),tags);
       }
        catch (Exception t)
        {
            //nothing
        }  
 		     
 		return null;
	}

}
