run("CALM Macro Extensions");
passed = 0;

newImage("stack", "8-bit random", 40, 30, 2);
setSlice(2);
makeRectangle(34, 24, 6, 6);
run("Duplicate...", "title=template");
Ext.runTemplateMatcher("stack", "template", 0.99);
if (nResults == 1) passed += (getResult("Slice", 0) == 2 && getResult("X", 0) == 34 && getResult("Y", 0) == 24);

newImage("first", "8-bit ramp", 20, 20, 1);
run("Duplicate...", "title=inverted");
run("Invert");
setPixel(0, 0, 0);
selectImage("first");
makeRectangle(5, 0, 15, 20);
run("Clear Results");
Ext.runImageCorrelation("first", "inverted", "pair");
if (nResults == 1) passed += (getResultLabel(0) == "pair" && getResult("Spearman", 0) == -1);

run("Clear Results");
Table.setColumn("X", newArray(0, 3, 3));
Table.setColumn("Y", newArray(0, 0, 4));
run("Trajectory Analyser");
passed += getResult("Distance", 2) == 7;

newImage("skeleton", "8-bit black", 20, 20, 1);
setColor(255);
drawLine(10, 2, 10, 10);
drawLine(4, 16, 10, 10);
drawLine(10, 10, 16, 16);
run("Skeleton Branch Finder");
x = newArray(0);
if (selectionType() == 10) getSelectionCoordinates(x, y);
if (x.length == 1) passed += (x[0] == 10 && y[0] == 10);

print(passed + " passed, " + (4 - passed) + " failed");
if (passed < 4) call("java.lang.System.exit", "1");
