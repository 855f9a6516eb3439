-- The server's data for the update test: differs from the shipped data.
INSERT INTO MST_CollegeType VALUES (5, 'IIT', 'Indian Institute of Technology', 1);
INSERT INTO LOC_State VALUES (1, 'Gujarat');
INSERT INTO INS_College VALUES (9, 'Indian Institute of Technology Omega', 'IIT Omega', '109', 5, 1, 0, 'iitomega', 'IIT Omega', 'Omega Road', 'Rajkot', 'Rajkot', NULL, NULL, NULL, NULL, '200000', 'Yes', '7');
INSERT INTO INS_Branch VALUES (1, '4101', 'CSE', 'Computer Science and Engineering', 'Computer Science', 1, 1, 1);
INSERT INTO INS_Intake VALUES (1, 9, 1, 3, 1, 20, 1, 5, 0, 7, 0, 4, 0, 13, 1, 0, 51, 51);
