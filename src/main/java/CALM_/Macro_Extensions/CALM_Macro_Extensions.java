/*
 * ImageJ plugin that, when invoked while a macro is running, registers a TemplateMatcher and an
 * ImageCorrelator with the macro interpreter so the macro can call their Ext functions. Run
 * outside a macro, it shows an error and writes usage text, built by toString, to the Log window.
 * A macro must therefore run this command before making any Ext call.
 */
package CALM_.Macro_Extensions;

import Math.Correlation.ImageCorrelator;

import TemplateMatching.TemplateMatcher;

import ij.IJ;
import ij.macro.Functions;
import ij.plugin.PlugIn;

public class CALM_Macro_Extensions implements PlugIn 
{
	@Override
	public void run(String args) 
	{
		// Registration happens only while a macro runs; otherwise the method reports, logs the
		// instructions and returns without registering anything.
		if (!IJ.macroRunning()) {
            IJ.error("Macro extensions are designed to be run from within a macro.\n Instructions on how to do so will follow.");
            IJ.log(toString());
            return;
        }
        
        //install the macro extensions
        Functions.registerExtensions(new TemplateMatcher());
        Functions.registerExtensions(new ImageCorrelator());
		
	}

	/** Returns instructions on how to use Macro extensions.
	 */
	@Override
	public String toString()
	{
		String lineBreak = "\n";
		
		StringBuilder instructionsBuilder = new StringBuilder();
		
		instructionsBuilder.append("To gain access to CALM Macro extensions from within a macro, ");
		instructionsBuilder.append("put\n the following line at the beginning of your macro:");
		instructionsBuilder.append(lineBreak).append(lineBreak);		
		// This is the command a macro must run first; it reaches run(String), which performs the
		// registration.
		instructionsBuilder.append("run(\"CALM Macro Extensions\");");
		instructionsBuilder.append(lineBreak).append(lineBreak);	 
		instructionsBuilder.append("This will enable the following macro functions:");
		
		instructionsBuilder.append(lineBreak).append(lineBreak);	
		
		//add template matcher macro extension
		instructionsBuilder.append("Ext.runTemplateMatcher(ImageStack, Template, Threshold);");
		instructionsBuilder.append(lineBreak);
		// The embedded newlines wrap this description in the error dialog and Log output.
		instructionsBuilder.append("-- Runs template matching on the specified image stack with the\n specified template image. Correlations above the specified\n threshold value are output in the results.");
		
		instructionsBuilder.append(lineBreak);	
		
		//add image correlator macro extension
		instructionsBuilder.append("Ext.runImageCorrelation(Image, Image, ImageLabel);");
		instructionsBuilder.append(lineBreak);
		instructionsBuilder.append("-- Runs Pearson's and Spearman's correlation on the specified images,restricting the analysis to any region of interest specified on the first image.");
		
		return instructionsBuilder.toString();
	}

}
